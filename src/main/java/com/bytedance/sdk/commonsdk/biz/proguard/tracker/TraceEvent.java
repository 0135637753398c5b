package com.bytedance.sdk.commonsdk.biz.proguard.tracker;

import org.json.JSONException;
import org.json.JSONObject;

/** A trace of the SDK's own work (a named step and its data). */
public final class TraceEvent extends BaseEvent {
    public final String name;
    public final JSONObject data;

    public TraceEvent(String name, JSONObject data) {
        this.name = name;
        this.data = data;
    }

    @Override
    protected void fillPack(JSONObject json) throws JSONException {
        json.put("trace_name", name);
        if (data != null) {
            json.put("trace_data", data);
        }
    }
}
