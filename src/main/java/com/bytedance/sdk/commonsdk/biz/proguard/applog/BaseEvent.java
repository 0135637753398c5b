package com.bytedance.sdk.commonsdk.biz.proguard.applog;

import org.json.JSONException;
import org.json.JSONObject;

/** One stored analytics event; toPackJson gives the form it takes inside a sent pack. */
public abstract class BaseEvent {
    public long timestamp = System.currentTimeMillis();
    public String sessionId;

    public JSONObject toPackJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("local_time_ms", timestamp);
        if (sessionId != null) {
            json.put("session_id", sessionId);
        }
        return json;
    }
}
