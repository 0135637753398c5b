package com.bytedance.sdk.commonsdk.biz.proguard.applog;

/** Holds a callback until the task that delivers it runs (TaskDispatcher kind 22). */
public final class CallbackHolder {
    public Object callback;

    public CallbackHolder(Object callback) {
        this.callback = callback;
    }
}
