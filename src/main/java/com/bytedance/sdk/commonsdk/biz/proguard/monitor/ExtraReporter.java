package com.bytedance.sdk.commonsdk.biz.proguard.monitor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Second channel for caught-exception reports: writes the event to logcat. Events that arrive
 * before the crash monitor is initialised wait in pendingReports; TaskDispatcher (kind 11) flushes
 * them and repeats the report every 30 s through handler and reportTask.
 */
public final class ExtraReporter {
    public static final List<Object> pendingReports = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable reportTask = this::report;

    public static void report(Context context, Object event) {
        if (event != null) {
            Log.d("ExtraReporter", String.valueOf(event));
        }
    }

    public static void flushPending() {
        synchronized (pendingReports) {
            for (Object event : pendingReports) {
                report(null, event);
            }
            pendingReports.clear();
        }
    }

    public void report() {
        flushPending();
    }
}
