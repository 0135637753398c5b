package com.bytedance.sdk.commonsdk.biz.proguard.engine;

/**
 * Lifecycle of a running engine (pay/auth tasks, loaders): cancelAll drops the pending work,
 * onStop is called when the host stops.
 */
public interface EngineListener {
    void cancelAll();

    void onStop();
}
