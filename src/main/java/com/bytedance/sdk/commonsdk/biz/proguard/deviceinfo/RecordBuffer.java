/*
 * Keeps the last capacity items in a fixed array, overwriting the oldest once full; add and
 * snapshot share one lock.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.deviceinfo;

import java.util.ArrayList;
import java.util.List;

/**
 * A ring buffer keeping the last capacity records; snapshot returns them oldest first.
 */
public final class RecordBuffer {
    public final int capacity;
    public final int kind;
    private final Object[] items;
    private int next;
    private int size;

    public RecordBuffer(int capacity, int kind) {
        this.capacity = capacity;
        this.kind = kind;
        this.items = new Object[capacity];
    }

    public synchronized void add(Object item) {
        items[next] = item;
        next = (next + 1) % capacity;
        if (size < capacity) {
            size++;
        }
    }

    public synchronized List snapshot() {
        List list = new ArrayList(size);
        // Example: capacity 4 after 6 adds gives next 2, size 4, start 2, so slots 2, 3, 0, 1 come
        // out in order.
        int start = (next - size + capacity) % capacity;
        for (int i = 0; i < size; i++) {
            list.add(items[(start + i) % capacity]);
        }
        return list;
    }
}
