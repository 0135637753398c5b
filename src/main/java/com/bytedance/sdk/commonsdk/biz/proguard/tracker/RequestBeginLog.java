/*
 * Captures a request as it is sent and builds its debug-log JSON only when asked. The headers are
 * read from the connection at that call, not in the constructor.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.tracker;

import com.bytedance.sdk.commonsdk.biz.proguard.network.CrashContext;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

/**
 * The debug-log record of a request about to be sent: its id, url, method, body, the headers
 * set on the connection and the start time.
 */
public final class RequestBeginLog implements JsonInfoProvider {
    public final CrashContext context;
    public final HttpURLConnection connection;
    public final String logId;
    public final String url;
    public final JSONObject body;
    public final byte method;
    public final long startTime;

    public RequestBeginLog(CrashContext context, HttpURLConnection connection, String logId, String url, JSONObject body, byte method, long startTime) {
        this.context = context;
        this.connection = connection;
        this.logId = logId;
        this.url = url;
        this.body = body;
        this.method = method;
        this.startTime = startTime;
    }

    @Override
    public final JSONObject buildEventJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("logId", logId);
            json.put("url", url);
            // Only 0 is written as GET; any other method byte, 1 or otherwise, is written as POST.
            json.put("method", method == 0 ? "GET" : "POST");
            json.put("startTime", startTime);
            if (body != null) {
                json.put("body", body);
            }
            JSONObject headers = new JSONObject();
            // Request properties can no longer be read once the connection is open.
            try {
                // getRequestProperties throws IllegalStateException once the connection is open.
                // In that case headers stays empty but is still put, so the record always has a
                // headers key.
                for (Map.Entry<String, List<String>> entry : connection.getRequestProperties().entrySet()) {
                    if (entry.getKey() != null) {
                        // Entries with a null key are skipped because JSONObject.put refuses a
                        // null name. Each value list is stored as its string form, e.g. "[gzip]".
                        headers.put(entry.getKey(), String.valueOf(entry.getValue()));
                    }
                }
            } catch (IllegalStateException ignored) {
            }
            json.put("headers", headers);
        } catch (JSONException ignored) {
        }
        // If a put throws JSONException, the fields added before it are still returned, so a
        // failure gives a partial record rather than none.
        return json;
    }
}
