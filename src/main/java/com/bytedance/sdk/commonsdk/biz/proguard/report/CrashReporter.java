package com.bytedance.sdk.commonsdk.biz.proguard.report;

import com.bytedance.sdk.commonsdk.biz.proguard.upload2.UploadCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.verify2.VerifyTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Reports the OSS upload of one verify task's content back to the task's listener: the object
 * keys that failed are collected, and once the upload finishes the listener hears of success
 * (nothing failed) or of the failed keys. Error messages go to the listener's onError.
 */
public final class CrashReporter implements UploadCallback {
    public final VerifyTask task;
    private final List<String> failed = new ArrayList<>();

    public CrashReporter(VerifyTask task) {
        this.task = task;
    }

    @Override
    public boolean onUploadSuccess(int index, String path, String objectKey) {
        return true;
    }

    @Override
    public synchronized boolean onUploadError(int index, String path, String objectKey, String errorMsg) {
        this.failed.add(objectKey);
        return true;
    }

    @Override
    public void onFinish(int totals, int succeed, String errorMsg, String[] details) {
        if (this.task.listener == null) {
            return;
        }
        List<String> failedKeys;
        synchronized (this) {
            failedKeys = new ArrayList<>(this.failed);
        }
        if (succeed >= totals && failedKeys.isEmpty()) {
            this.task.listener.onContentUploadSuccess();
        } else {
            this.task.listener.onContentUploadFailed(this.task, failedKeys);
        }
    }

    @Override
    public void onErrorMessage(String[] errorArray) {
        if (this.task.listener != null && errorArray != null && errorArray.length > 0) {
            this.task.listener.onError(errorArray[0], Arrays.toString(errorArray));
        }
    }
}
