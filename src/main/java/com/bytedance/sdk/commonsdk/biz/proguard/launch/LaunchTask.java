package com.bytedance.sdk.commonsdk.biz.proguard.launch;

/**
 * A started pay/auth launch. session records whether its activity was created and whether a
 * "not created" error was already reported.
 */
public final class LaunchTask {

    public Session session;

    public static final class Session {
        public volatile boolean activityCreated;
        public volatile boolean notCreatedReported;
    }
}
