/*
 * Captures a finished request and builds its debug-log JSON only when asked. Its logId field
 * carries the same key that RequestBeginLog writes under logId.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.tracker;

import com.bytedance.sdk.commonsdk.biz.proguard.network.CrashContext;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;

/**
 * The debug-log record of a finished request: its id, the status (-1 when it failed before one
 * came), the response body or the error message, and the end time.
 */
public final class RequestEndLog implements JsonInfoProvider {
    public final CrashContext context;
    public final String logId;
    public final int responseCode;
    public final byte[] result;
    public final String message;
    public final long endTime;
    public final HttpURLConnection connection;

    public RequestEndLog(CrashContext context, String logId, int responseCode, byte[] result, String message, long endTime, HttpURLConnection connection) {
        this.context = context;
        this.logId = logId;
        this.responseCode = responseCode;
        this.result = result;
        this.message = message;
        this.endTime = endTime;
        this.connection = connection;
    }

    @Override
    public final JSONObject buildEventJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("logId", logId);
            // responseCode is always written, -1 included, so a request that failed before a
            // status arrived shows -1 instead of a missing key.
            json.put("responseCode", responseCode);
            json.put("endTime", endTime);
            if (result != null) {
                // The raw bytes are decoded as UTF-8. Invalid sequences become replacement
                // characters rather than throwing.
                json.put("response", new String(result, StandardCharsets.UTF_8));
            }
            // response and message are each optional, so a record can hold both, either one or
            // neither.
            if (message != null) {
                json.put("message", message);
            }
        } catch (JSONException ignored) {
        }
        return json;
    }
}
