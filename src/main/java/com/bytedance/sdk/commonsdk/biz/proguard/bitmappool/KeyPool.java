package com.bytedance.sdk.commonsdk.biz.proguard.bitmappool;

import java.util.ArrayDeque;
import java.util.Queue;

/** Reuses bitmap lookup keys (at most 20 spare ones), so lookups do not allocate. */
public final class KeyPool {
    private static final int MAX_SIZE = 20;

    public final Queue<PoolKey> queue = new ArrayDeque<>(MAX_SIZE);

    public PoolKey create() {
        return new AttributeKey(this);
    }

    public void offer(PoolKey key) {
        if (queue.size() < MAX_SIZE) {
            queue.offer(key);
        }
    }
}
