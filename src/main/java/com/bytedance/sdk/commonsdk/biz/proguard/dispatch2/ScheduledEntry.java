package com.bytedance.sdk.commonsdk.biz.proguard.dispatch2;

/** A callback waiting to be run later: a TaskDispatcher of kind 0 with this entry runs its callback. */
public final class ScheduledEntry {
    public final ScheduledCallback callback;

    public ScheduledEntry(ScheduledCallback callback) {
        this.callback = callback;
    }
}
