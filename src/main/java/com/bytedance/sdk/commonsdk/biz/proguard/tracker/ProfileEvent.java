package com.bytedance.sdk.commonsdk.biz.proguard.tracker;

import org.json.JSONException;
import org.json.JSONObject;

/** A change of the user profile (for example __profile_set) with the values set. */
public final class ProfileEvent extends BaseEvent {
    public final String event;
    public final JSONObject params;

    public ProfileEvent(String event, JSONObject params) {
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
