package com.bytedance.sdk.commonsdk.biz.proguard.applog;

import android.content.Context;

import com.bytedance.sdk.commonsdk.biz.proguard.crash.AppContext;

import org.json.JSONObject;

import java.io.Closeable;
import java.io.File;
import java.util.Map;

/**
 * Small shared helpers of the analytics and crash layers: the looper monitor's alive marker, the
 * request header as JSON, and quiet closing.
 */
public final class IdCardDateChecker {
    /** When the alive marker was last written (uptime millis). */
    public static long lastAliveTime;

    private IdCardDateChecker() {
    }

    /** The marker file the looper monitor rewrites while the main thread is alive. */
    public static File aliveFile() {
        Context context = AppContext.context;
        File dir = new File(context.getFilesDir(), "apminsight/" + AppContext.getDirName());
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, "alive");
    }

    /** A copy of the header as a JSONObject; a Map is converted, anything else gives an empty object. */
    public static JSONObject toJsonObject(Object header) {
        JSONObject json = new JSONObject();
        if (header instanceof JSONObject) {
            JsonUtils.copy((JSONObject) header, json);
        } else if (header instanceof Map) {
            json = new JSONObject((Map) header);
        }
        return json;
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }
}
