package com.bytedance.sdk.commonsdk.biz.proguard.report;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Process;

import org.json.JSONException;
import org.json.JSONObject;

/** Fills the parts every crash-monitor report carries. */
public final class ReportUtils {
    private ReportUtils() {
    }

    /**
     * Adds the app's package, version name and code, the process id and the report time to json;
     * values json already has are kept. Nothing is added without a context.
     */
    public static void appendCommonInfo(Context context, JSONObject json) {
        if (context == null || json == null) {
            return;
        }
        try {
            putIfAbsent(json, "package", context.getPackageName());
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                putIfAbsent(json, "app_version", info.versionName);
                putIfAbsent(json, "version_code", info.versionCode);
            } catch (Exception ignored) {
                // version facts stay out when the package cannot be read
            }
            putIfAbsent(json, "pid", Process.myPid());
            putIfAbsent(json, "report_time", System.currentTimeMillis());
        } catch (JSONException ignored) {
        }
    }

    private static void putIfAbsent(JSONObject json, String key, Object value) throws JSONException {
        if (value != null && !json.has(key)) {
            json.put(key, value);
        }
    }
}
