package com.bytedance.sdk.commonsdk.biz.proguard.reporting;

/**
 * One piece of report work posted to the monitor's thread (TaskDispatcher kind 6); a failure is
 * passed back to the caller, which logs it through ReportLogger.
 */
public abstract class ReportJob {
    protected abstract void perform() throws Exception;

    /** Runs job; a null job does nothing. */
    public static void execute(ReportJob job) throws Exception {
        if (job != null) {
            job.perform();
        }
    }
}
