package com.bytedance.sdk.commonsdk.biz.proguard.event;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One crash or exit report being assembled: a JSON body (json, also reachable as data), values
 * meant for server-side filtering that are collected with putFilter and moved into the body under
 * "filters" by applyFilters.
 */
public final class CrashEvent {
    public final JSONObject json;
    public final JSONObject data;
    private final JSONObject filters = new JSONObject();

    public CrashEvent() {
        this(new JSONObject());
    }

    public CrashEvent(JSONObject json) {
        this.json = json;
        this.data = json;
    }

    /** An event for a caught throwable: its time and stack trace. */
    public static CrashEvent create(long crashTime, Context context, Throwable throwable) {
        CrashEvent event = new CrashEvent();
        event.put("crash_time", crashTime);
        event.put("stack", Log.getStackTraceString(throwable));
        return event;
    }

    /**
     * An event for a caught exception reported without a crash: where it was thrown (its top
     * frame), the formatted stack, the message, the thread, whether it came from Java code, and
     * the ensure and log types the caller gives.
     */
    public static CrashEvent create(StackTraceElement frame, String stack, String message, String threadName,
                                    boolean isJavaCrash, String ensureType, String logType) {
        CrashEvent event = new CrashEvent();
        event.put("event_type", "exception");
        event.put("timestamp", System.currentTimeMillis());
        event.put("class_ref", frame.getClassName());
        event.put("method", frame.getMethodName());
        event.put("line_num", frame.getLineNumber());
        event.put("stack", stack);
        event.put("message", message);
        event.put("crash_thread_name", threadName);
        event.put("is_java_crash", isJavaCrash ? 1 : 0);
        event.put("ensure_type", ensureType);
        event.put("log_type", logType);
        return event;
    }

    public CrashEvent put(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
        return this;
    }

    public CrashEvent putFilter(String key, Object value) {
        try {
            filters.put(key, value);
        } catch (JSONException ignored) {
        }
        return this;
    }

    /** Moves the collected filter values into the body under "filters". */
    public CrashEvent applyFilters() {
        if (filters.length() > 0) {
            put("filters", filters);
        }
        return this;
    }
}
