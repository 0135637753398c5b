package com.bytedance.sdk.commonsdk.biz.proguard.collection;

import com.bytedance.sdk.commonsdk.biz.proguard.bitmappool.PoolKey;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Groups values by key and keeps the groups in use order: a get moves its group to the front, a
 * new group starts at the back, and removeLast takes a value from the least recently used
 * non-empty group. Lookup keys that turn out to be duplicates go back to their pool.
 */
public final class GroupedMap {
    private final LinkedList<Group> order = new LinkedList<>();
    private final Map<Object, Group> groups = new HashMap<>();

    public void put(Object key, Object value) {
        Group group = groups.get(key);
        if (group == null) {
            group = new Group(key);
            groups.put(key, group);
            order.addLast(group);
        } else if (key instanceof PoolKey) {
            ((PoolKey) key).offer();
        }
        group.values.add(value);
    }

    /** Removes and returns one value of the key's group (null when none), and marks the group used. */
    public Object get(Object key) {
        Group group = groups.get(key);
        if (group == null) {
            group = new Group(key);
            groups.put(key, group);
        } else {
            order.remove(group);
            if (key instanceof PoolKey) {
                ((PoolKey) key).offer();
            }
        }
        order.addFirst(group);
        return group.removeLast();
    }

    public Object removeLast() {
        for (int i = order.size() - 1; i >= 0; i--) {
            Group group = order.get(i);
            Object value = group.removeLast();
            if (value != null) {
                return value;
            }
            order.remove(i);
            groups.remove(group.key);
            if (group.key instanceof PoolKey) {
                ((PoolKey) group.key).offer();
            }
        }
        return null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
        boolean hadAny = false;
        for (Group group : order) {
            hadAny = true;
            sb.append('{').append(group.key).append(':').append(group.values.size()).append("}, ");
        }
        if (hadAny) {
            sb.delete(sb.length() - 2, sb.length());
        }
        return sb.append(" )").toString();
    }

    private static final class Group {
        final Object key;
        final List<Object> values = new ArrayList<>();

        Group(Object key) {
            this.key = key;
        }

        Object removeLast() {
            int size = values.size();
            return size > 0 ? values.remove(size - 1) : null;
        }
    }
}
