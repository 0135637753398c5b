package com.bytedance.sdk.commonsdk.biz.proguard.deviceinfo;

/**
 * Watches the messages of the main looper: the message being dispatched now (currentMessage,
 * startTime, the thread id and its cpu time at the start), how many were dispatched, and the
 * recent slow ones (those taking at least threshold ms) in records.
 */
public final class LooperMonitor {
    public boolean started;
    public int threshold;
    public RecordBuffer records;
    public MessageObserver observer;

    public volatile String currentMessage;
    public volatile long startTime;
    public volatile int tid = -1;
    public volatile long startCpuTime;
    public volatile int messageCount;
}
