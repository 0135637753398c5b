package com.bytedance.sdk.commonsdk.biz.proguard.upload;

import com.bytedance.sdk.commonsdk.biz.proguard.crash.AppContext;

import java.io.File;

/**
 * When crash uploads were last checked: the time of the last check in this process, and a marker
 * file whose modification time is the last retry of failed uploads (an hour-old marker starts a
 * new retry round).
 */
public final class LaunchTracker {
    public static volatile long lastCheckTime;

    private LaunchTracker() {
    }

    /** files/apminsight/<process>/upload_check; the directory is made when missing. */
    public static File markerFile() {
        File dir = new File(AppContext.context.getFilesDir(), "apminsight/" + AppContext.getDirName());
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, "upload_check");
    }
}
