package com.bytedance.sdk.commonsdk.biz.proguard.tracker;

import org.json.JSONException;
import org.json.JSONObject;

/** An event with a name and parameters, as the host logs it. */
public class EventV3 extends BaseEvent {
    public final String event;
    public final JSONObject params;

    public EventV3(String event, JSONObject params) {
        this.event = event;
        this.params = params;
    }

    @Override
    protected void fillPack(JSONObject json) throws JSONException {
        json.put("event", event);
        if (params != null) {
            json.put("params", params);
        }
    }
}
