package com.bytedance.sdk.commonsdk.biz.proguard.deviceinfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One dispatched main-looper message: its log line, wall and cpu time in ms, and the dispatch
 * count when it ran.
 */
public final class MessageRecord {
    public String message;
    public long wallTime;
    public long cpuTime;
    public int count;

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("msg", message);
            json.put("wall_time", wallTime);
            json.put("cpu_time", cpuTime);
            json.put("count", count);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
