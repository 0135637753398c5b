package com.bytedance.sdk.commonsdk.biz.proguard.trace;

import android.util.Log;

/** Writes a caught error with its stack to the log. */
public final class ErrorTrace {
    private static final String TAG = "ErrorTrace";

    private ErrorTrace() {
    }

    public static void print(Throwable throwable) {
        if (throwable != null) {
            Log.w(TAG, StackTraceFormatter.format(throwable));
        }
    }
}
