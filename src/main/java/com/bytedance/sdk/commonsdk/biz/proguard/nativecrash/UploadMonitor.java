package com.bytedance.sdk.commonsdk.biz.proguard.nativecrash;

import android.util.Log;

import org.json.JSONObject;

/** Notes a finished crash upload (its type and the uploaded report) in the log. */
public final class UploadMonitor {

    public static void onUploaded(Object crashType, JSONObject report) {
        Log.i("UploadMonitor", "uploaded " + crashType + (report == null ? "" : " " + report.optString("crash_time")));
    }
}
