package com.bytedance.sdk.commonsdk.biz.proguard.config;

/** Process-wide switches of the face-verify SDK. */
public final class SdkConfig {
    private static final SdkConfig INSTANCE = new SdkConfig();

    /** When on, a launch whose activity was never created is retried with a new task id. */
    public volatile boolean retryEnabled;

    private SdkConfig() {
    }

    public static SdkConfig getInstance() {
        return INSTANCE;
    }
}
