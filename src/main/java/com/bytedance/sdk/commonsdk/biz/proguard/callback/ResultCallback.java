package com.bytedance.sdk.commonsdk.biz.proguard.callback;

/** Receives the result (an id or a message) of an asynchronous step. */
public interface ResultCallback {
    void onResult(String result);
}
