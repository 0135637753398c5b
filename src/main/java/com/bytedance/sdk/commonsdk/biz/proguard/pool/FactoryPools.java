/*
 * Builds FactoryPool instances backed by a SynchronizedPool of the given size. All of them share
 * one static resetter.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.pool;

import androidx.core.util.Pools;

public abstract class FactoryPools {
    public static final Resetter sharedResetter = new com.bytedance.sdk.commonsdk.biz.proguard.deviceid2.DeviceIdAdapter(1);

    public static FactoryPool createPool(int maxPoolSize, ObjectFactory objectFactory) {
        return new FactoryPool(new Pools.SynchronizedPool(maxPoolSize),
                objectFactory, sharedResetter);
    }
}
