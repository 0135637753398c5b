package com.bytedance.sdk.commonsdk.biz.proguard.report;

import com.bytedance.sdk.commonsdk.biz.proguard.crash.AppContext;
import com.bytedance.sdk.commonsdk.biz.proguard.launch.LaunchTask;
import com.bytedance.sdk.commonsdk.biz.proguard.report3.ReportUtils;

/**
 * Reports the SDK layer's own errors. Inner errors go to the exception reporter, at most
 * maxErrors of them per process (callers count with errorCount; -1 means the limit is not set
 * yet). Launch errors are kept as statistic records. Nothing is reported while enabled is off
 * or before the crash monitor knows the application context.
 */
public final class ErrorReporter {
    public static volatile boolean enabled = true;
    public static int errorCount;
    public static int maxErrors = -1;

    private static volatile ErrorReporter instance;

    private ErrorReporter() {
    }

    public static ErrorReporter getInstance() {
        if (instance == null) {
            synchronized (ErrorReporter.class) {
                if (instance == null) {
                    instance = new ErrorReporter();
                }
            }
        }
        return instance;
    }

    /** Sends throwable as a custom error of the given type, described by message. */
    public void reportCustomErr(String message, String type, Throwable throwable) {
        if (!enabled || AppContext.context == null) {
            return;
        }
        ReportUtils.reportException(AppContext.context, throwable, message, true, null, type, "");
    }

    /**
     * Records that a launch failed with code (for example "ErrActNotCreated"), as
     * "type,code,message" in the statistic records.
     */
    public static void reportError(LaunchTask.Session session, String type, String code, String message) {
        if (!enabled || AppContext.context == null) {
            return;
        }
        ReportUtils.addRecord(AppContext.context, type + "," + code + "," + message, null);
    }
}
