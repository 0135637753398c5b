package com.bytedance.sdk.commonsdk.biz.proguard.account;

import android.util.Log;

/**
 * Logs exceptions that callers catch and then carry on from.
 */
public final class ExceptionLogger {

    private static final String TAG = "ExceptionLogger";

    /** Writes the throwable and its stack trace to the log at warning level. */
    public static void log(Throwable throwable) {
        Log.w(TAG, throwable);
    }

    /**
     * Writes a named debug record (an HTTP request's begin or end) to the log at debug level. The
     * JSON is built only when debug logging is on.
     */
    public static void report(String event, com.bytedance.sdk.commonsdk.biz.proguard.tracker.JsonInfoProvider provider) {
        if (provider != null && Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, event + " " + provider.buildEventJson());
        }
    }
}
