package com.bytedance.sdk.commonsdk.biz.proguard.tracker;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One analytics event: its time, the id it is stored under, the app it belongs to and the extra
 * properties hooks add before it is saved. toPackJson gives the JSON it is uploaded as.
 */
public abstract class BaseEvent {
    public long ts = System.currentTimeMillis();
    public long localId;
    public String appId;
    public String sessionId;
    public JSONObject properties;

    /** The common fields, the event's own fields and, when set, its properties. */
    public JSONObject toPackJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("local_time_ms", ts);
            json.put("tea_event_index", localId);
            if (sessionId != null) {
                json.put("session_id", sessionId);
            }
            fillPack(json);
            if (properties != null && properties.length() > 0) {
                json.put("properties", properties);
            }
        } catch (JSONException ignored) {
        }
        return json;
    }

    /** Adds the fields of this kind of event. */
    protected abstract void fillPack(JSONObject json) throws JSONException;
}
