package com.bytedance.sdk.commonsdk.biz.proguard.bitmappool;

/** A key object that can go back to its pool when no longer needed. */
public interface PoolKey {
    void offer();
}
