package com.bytedance.sdk.commonsdk.biz.proguard.applog;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * A small buffer of events waiting for their sink: it keeps at most capacity events (the oldest
 * is dropped first) and hands them all over at once.
 */
public final class EventQueue {
    public final int capacity;
    public int dropped;
    private final ArrayDeque<Object> events;

    public EventQueue(int capacity, int dropped) {
        this.capacity = Math.max(1, capacity);
        this.dropped = dropped;
        this.events = new ArrayDeque<>(this.capacity);
    }

    public synchronized void offer(Object event) {
        if (events.size() >= capacity) {
            events.pollFirst();
            dropped++;
        }
        events.addLast(event);
    }

    public synchronized List<Object> drain() {
        List<Object> all = new ArrayList<>(events);
        events.clear();
        return all;
    }

    public synchronized int size() {
        return events.size();
    }
}
