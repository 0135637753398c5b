package com.bytedance.sdk.commonsdk.biz.proguard.oaid;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The OAID as it is cached in the "oaid" preference: the id, the request id shared by repeated
 * queries, the limit-ad-tracking flag, how long the fetch took, when it was made, how often it
 * was queried, the HMS id-service version code and the source that wrote it. Optional values
 * are null when unknown.
 */
public final class OaidInfo {
    public final String id;
    public final String requestId;
    public final Boolean limitAdTracking;
    public final Long takeMs;
    public final Long time;
    public final Integer queryCount;
    public final Long hwIdVersionCode;
    public final int source;

    public OaidInfo(String id, String requestId, Boolean limitAdTracking, Long takeMs, Long time, Integer queryCount, Long hwIdVersionCode, int source) {
        this.id = id;
        this.requestId = requestId;
        this.limitAdTracking = limitAdTracking;
        this.takeMs = takeMs;
        this.time = time;
        this.queryCount = queryCount;
        this.hwIdVersionCode = hwIdVersionCode;
        this.source = source;
    }

    /** The form stored in the preference; DeviceInfoCollector.loadCachedIdInfo reads it back. */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("id", this.id);
            json.put("req_id", this.requestId);
            json.put("is_track_limited", this.limitAdTracking);
            json.put("take_ms", this.takeMs);
            json.put("time", this.time);
            json.put("query_times", this.queryCount);
            json.put("hw_id_version_code", this.hwIdVersionCode);
        } catch (JSONException ignored) {
        }
        return json;
    }

    /** The published form: the known values as strings, unknown ones left out. */
    public Map<String, String> toInfo() {
        HashMap<String, String> info = new HashMap<>();
        putIfKnown(info, "id", this.id);
        putIfKnown(info, "req_id", this.requestId);
        putIfKnown(info, "is_track_limited", this.limitAdTracking);
        putIfKnown(info, "take_ms", this.takeMs);
        putIfKnown(info, "time", this.time);
        putIfKnown(info, "query_times", this.queryCount);
        putIfKnown(info, "hw_id_version_code", this.hwIdVersionCode);
        return info;
    }

    private static void putIfKnown(Map<String, String> info, String key, Object value) {
        if (value != null) {
            info.put(key, String.valueOf(value));
        }
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}
