/*
 * Lets a pool reach an object's released flag through getState.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.pool;

public interface Poolable {
    PoolableState getState();
}
