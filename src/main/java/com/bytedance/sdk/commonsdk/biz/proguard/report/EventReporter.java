package com.bytedance.sdk.commonsdk.biz.proguard.report;

import android.util.Log;

import com.bytedance.sdk.commonsdk.biz.proguard.fileio.FileHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.pay.BizContext;
import com.bytedance.sdk.commonsdk.biz.proguard.report3.ReportUtils;

import java.io.File;

/**
 * Statistics of pay/auth requests: events and errors are logged and kept as statistic records
 * ("type,sub,message") of the request's context.
 */
public final class EventReporter {
    private static final String TAG = "EventReporter";

    private EventReporter() {
    }

    public static void logEvent(BizContext bizContext, String type, String sub, String message) {
        Log.i(TAG, type + "," + sub + "," + message);
        record(bizContext, type + "," + sub + "," + message);
    }

    public static void logError(BizContext bizContext, String type, String sub, Throwable throwable) {
        Log.w(TAG, type + "," + sub, throwable);
        record(bizContext, type + "," + sub + "," + Log.getStackTraceString(throwable));
    }

    /** Deletes the folder at path with everything in it. */
    public static boolean deleteDirectory(String path) {
        return path != null && FileHelper.delete(new File(path));
    }

    private static void record(BizContext bizContext, String entry) {
        if (bizContext != null && bizContext.context != null) {
            ReportUtils.addRecord(bizContext.context, entry, null);
        }
    }
}
