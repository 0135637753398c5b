package com.bytedance.sdk.commonsdk.biz.proguard.logging;

/** State of a retried operation: its current state code, attempts so far and the last change time. */
public final class RetryState {
    public int state;
    public int count;
    public long timestamp;
}
