package com.bytedance.sdk.commonsdk.biz.proguard.monitor;

import android.content.Context;
import android.util.Log;

/** Second channel for caught-exception reports: writes the event to logcat. */
public final class ExtraReporter {

    public static void report(Context context, Object event) {
        if (event != null) {
            Log.d("ExtraReporter", String.valueOf(event));
        }
    }
}
