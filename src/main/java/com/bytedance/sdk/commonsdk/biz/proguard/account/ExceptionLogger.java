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
}
