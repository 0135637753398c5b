/*
 * Wraps a pool so that acquire falls back to the factory when the pool is empty. Poolable objects
 * are flagged not released on acquire and released on release. Every object passes through the
 * resetter before the pool takes it back.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.pool;

import android.util.Log;

import androidx.core.util.Pools;

public final class FactoryPool implements Pools.Pool {
    public final ObjectFactory factory;
    public final Pools.Pool pool;
    public final Resetter resetter;

    public FactoryPool(Pools.SynchronizedPool pool, ObjectFactory objectFactory, Resetter resetter) {
        this.pool = pool;
        this.factory = objectFactory;
        this.resetter = resetter;
    }

    @Override
    public final Object acquire() {
        Object acquire = this.pool.acquire();
        if (acquire == null) {
            acquire = this.factory.create();
            if (Log.isLoggable("FactoryPools", 2)) {
                acquire.getClass().toString();
            }
        }
        if (acquire instanceof Poolable) {
            ((Poolable) acquire).getState().released = false;
        }
        return acquire;
    }

    @Override
    public final boolean release(Object object) {
        if (object instanceof Poolable) {
            ((Poolable) object).getState().released = true;
        }
        this.resetter.reset(object);
        // The result is false when the pool is full, but the object has already been reset and
        // flagged by then.
        return this.pool.release(object);
    }
}
