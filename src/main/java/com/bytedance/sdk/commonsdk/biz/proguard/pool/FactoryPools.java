package com.bytedance.sdk.commonsdk.biz.proguard.pool;

import androidx.core.util.Pools;

public abstract class FactoryPools {
    public static final com.bytedance.sdk.commonsdk.biz.proguard.shared.ModeResetter sharedResetter = new com.bytedance.sdk.commonsdk.biz.proguard.shared.ModeResetter(1);

    /**
     * Every pool made here shares one resetter and keeps at most maxPoolSize spare objects.
     */
    public static FactoryPool createPool(int maxPoolSize, ObjectFactory objectFactory) {
        return new FactoryPool(new Pools.SynchronizedPool(maxPoolSize),
                objectFactory, sharedResetter);
    }
}
