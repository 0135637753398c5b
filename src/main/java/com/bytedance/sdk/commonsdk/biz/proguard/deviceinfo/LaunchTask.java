package com.bytedance.sdk.commonsdk.biz.proguard.deviceinfo;

/**
 * The launch being tracked; cancelled is set when tracking stops before the launch finished.
 */
public final class LaunchTask {
    public final LaunchTracker tracker;
    public volatile boolean cancelled;

    public LaunchTask(LaunchTracker tracker) {
        this.tracker = tracker;
    }
}
