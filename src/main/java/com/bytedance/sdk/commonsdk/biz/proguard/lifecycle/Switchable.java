package com.bytedance.sdk.commonsdk.biz.proguard.lifecycle;

/** Something that can be started and whose pending work can be cancelled. */
public interface Switchable {
    void start();

    void cancelPending();
}
