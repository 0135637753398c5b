package com.bytedance.sdk.commonsdk.biz.proguard.reporting;

import android.util.Log;

/** Logs failures of the monitor's report jobs, which are swallowed after logging. */
public final class ReportLogger {
    private static final String TAG = "ReportLogger";

    private ReportLogger() {
    }

    public static void logException(Throwable throwable) {
        Log.w(TAG, "report job failed", throwable);
    }
}
