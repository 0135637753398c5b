package com.bytedance.sdk.commonsdk.biz.proguard.upload;

import com.bytedance.sdk.commonsdk.biz.proguard.core.TaskExecutor;

import org.json.JSONObject;

/** Queues reported exceptions for upload on the crash SDK's worker thread. */
public final class ReportUploader {
    private static final ReportUploader INSTANCE = new ReportUploader();

    private ReportUploader() {
    }

    public static ReportUploader getInstance() {
        return INSTANCE;
    }

    /** An empty report is not sent. */
    public static void upload(JSONObject json) {
        if (json != null && json.length() != 0) {
            TaskExecutor.getDefault().post(new UploadTask(json, 0));
        }
    }
}
