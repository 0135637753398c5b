package com.bytedance.sdk.commonsdk.biz.proguard.common;

import android.util.Log;

/** Debug log of the crash monitor (tag "npth"). */
public final class DebugLogger {
    private static final String TAG = "npth";

    private DebugLogger() {
    }

    public static void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }
}
