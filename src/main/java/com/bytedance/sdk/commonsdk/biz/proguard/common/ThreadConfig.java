package com.bytedance.sdk.commonsdk.biz.proguard.common;

/** How a worker pool is set up: its thread count and the priority its threads run at. */
public final class ThreadConfig {
    public final int threadCount;
    public final int priority;

    public ThreadConfig(int threadCount, int priority) {
        this.threadCount = threadCount;
        this.priority = priority;
    }
}
