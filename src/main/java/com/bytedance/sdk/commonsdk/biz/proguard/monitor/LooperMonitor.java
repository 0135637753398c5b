package com.bytedance.sdk.commonsdk.biz.proguard.monitor;

/**
 * Periodic check of the main looper: while not stopped, checkTask runs the detector's scan every
 * 500 ms. lastCheckTime is the uptime of the last check.
 */
public final class LooperMonitor {
    public static volatile long lastCheckTime;

    public volatile boolean stopped;
    public BlockDetector detector;
    public Runnable checkTask;
}
