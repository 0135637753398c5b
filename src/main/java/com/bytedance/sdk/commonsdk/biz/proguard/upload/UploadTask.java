package com.bytedance.sdk.commonsdk.biz.proguard.upload;

import com.bytedance.sdk.commonsdk.biz.proguard.crash.AppContext;
import com.bytedance.sdk.commonsdk.biz.proguard.nativecrash.CrashUploadClient;

import org.json.JSONObject;

/**
 * Sends one assembled crash report to the Java crash upload URL, with the time it was sent; a
 * report that fails is queued in UploadRetry. retry counts the earlier attempts (0 for the first).
 */
public final class UploadTask implements Runnable {
    public final JSONObject json;
    public final int retry;

    public UploadTask(JSONObject json, int retry) {
        this.json = json;
        this.retry = retry;
    }

    @Override
    public final void run() {
        if (json == null || json.length() == 0) {
            return;
        }
        boolean sent = CrashUploadClient.upload(AppContext.config.getJavaCrashUploadUrl(), json.toString(), null, null,
                System.currentTimeMillis()).isSuccess();
        // A report that could not be sent waits for the next retry round.
        if (!sent) {
            UploadRetry.failed.add(this);
        }
    }
}
