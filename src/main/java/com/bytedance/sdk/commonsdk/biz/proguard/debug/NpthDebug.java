package com.bytedance.sdk.commonsdk.biz.proguard.debug;

import android.util.Log;

/**
 * Debug log of the crash monitor: exceptions it catches and swallows are written to logcat.
 */
public final class NpthDebug {

    private NpthDebug() {
    }

    public static void logException(String tag, Throwable throwable) {
        Log.w(tag, "caught exception", throwable);
    }
}
