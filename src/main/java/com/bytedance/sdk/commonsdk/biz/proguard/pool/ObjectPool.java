package com.bytedance.sdk.commonsdk.biz.proguard.pool;

import java.util.ArrayDeque;

/**
 * Keeps up to maxSize released objects for reuse: acquire hands out a kept one (null when none
 * is kept), release keeps an object unless the pool is full.
 */
public final class ObjectPool {
    public final int maxSize;
    private final ArrayDeque<Object> pool;

    public ObjectPool(int maxSize) {
        this.maxSize = maxSize;
        this.pool = new ArrayDeque<>(Math.max(1, maxSize));
    }

    public synchronized Object acquire() {
        return this.pool.pollFirst();
    }

    public synchronized boolean release(Object object) {
        if (object == null || this.pool.size() >= this.maxSize || this.pool.contains(object)) {
            return false;
        }
        this.pool.addFirst(object);
        return true;
    }
}
