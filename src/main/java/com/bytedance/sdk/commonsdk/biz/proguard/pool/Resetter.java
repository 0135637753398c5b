/*
 * Clears a pooled object's contents before the pool stores it again.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.pool;

public interface Resetter {
    void reset(Object object);
}
