package com.bytedance.sdk.commonsdk.biz.proguard.oaid;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A small least-recently-used cache holding at most maxSize entries; the eldest entry is dropped
 * when a put goes over the limit.
 */
public final class SimpleCache<K, V> {
    public final int maxSize;
    private final LinkedHashMap<K, V> map;

    public SimpleCache(int maxSize, int initialCapacity) {
        this.maxSize = maxSize;
        this.map = new LinkedHashMap<K, V>(initialCapacity, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
                return size() > SimpleCache.this.maxSize;
            }
        };
    }

    public synchronized V get(K key) {
        return this.map.get(key);
    }

    public synchronized V put(K key, V value) {
        return this.map.put(key, value);
    }

    public synchronized V remove(K key) {
        return this.map.remove(key);
    }

    public synchronized int size() {
        return this.map.size();
    }
}
