package com.bytedance.sdk.commonsdk.biz.proguard.log;

import android.util.Log;

/** Logs a caught and swallowed throwable of the crash SDK under the given tag. */
public final class CatchLogger {

    public static void logThrowable(String tag, Throwable t) {
        Log.w(tag, "caught", t);
    }
}
