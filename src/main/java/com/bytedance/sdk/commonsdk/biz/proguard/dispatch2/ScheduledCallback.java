package com.bytedance.sdk.commonsdk.biz.proguard.dispatch2;

/** Work handed to a ScheduledEntry; a TaskDispatcher of kind 0 runs it. */
public interface ScheduledCallback {
    void execute();
}
