package com.bytedance.sdk.commonsdk.biz.proguard.monitor;

/**
 * Main-thread block detector: detect runs one scan (scanTask) once no other thread holds lock.
 */
public final class BlockDetector {
    public final Object lock = new Object();
    public Runnable scanTask;

    public void detect() {
        Runnable task;
        synchronized (lock) {
            task = scanTask;
        }
        if (task != null) {
            task.run();
        }
    }
}
