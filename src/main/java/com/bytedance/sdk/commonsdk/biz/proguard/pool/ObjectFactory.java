/*
 * Creates a new object when a pool has none stored.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.pool;

public interface ObjectFactory {
    Object create();
}
