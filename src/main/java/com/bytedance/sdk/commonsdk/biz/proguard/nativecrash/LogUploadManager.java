package com.bytedance.sdk.commonsdk.biz.proguard.nativecrash;

/** The process-wide manager of crash log uploads. */
public final class LogUploadManager {

    private static final LogUploadManager INSTANCE = new LogUploadManager();

    public static LogUploadManager getInstance() {
        return INSTANCE;
    }
}
