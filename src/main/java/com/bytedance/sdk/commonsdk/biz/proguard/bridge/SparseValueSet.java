/*
 * Collects int-keyed values in an Android SparseArray, boxing primitives on the way in, and wraps
 * them with an optional ValueSet into a ValueSetSnapshot. The static EMPTY snapshot is built once
 * from a zero-capacity set, and DefaultBridge.values returns it.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.bridge;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

public final class SparseValueSet {
    public static final ValueSetSnapshot EMPTY;
    public static final DefaultBridge DEFAULT = new DefaultBridge();
    public final SparseArray values;
    /**
     * Stays null when the set is built through the one-argument constructor, as empty and
     * withCapacity do.
     */
    public ValueSet valueSet;

    static {
        EMPTY = withCapacity(0).snapshot();
    }

    public SparseValueSet(SparseArray sparseArray, ValueSet valueSet) {
        this.values = sparseArray;
        this.valueSet = valueSet;
    }

    public static final SparseValueSet empty() {
        return new SparseValueSet(new SparseArray());
    }

    /**
     * Capacity only sizes the initial array; a set made with 0 still accepts puts.
     */
    public static final SparseValueSet withCapacity(int capacity) {
        return new SparseValueSet(new SparseArray(capacity));
    }

    public static final SparseValueSet withValues(ValueSet valueSet) {
        return new SparseValueSet(new SparseArray(), valueSet);
    }

    public final ValueSetSnapshot snapshot() {
        return new ValueSetSnapshot(this.values, this.valueSet);
    }

    /**
     * SparseArray.put replaces an existing entry, so a repeated key keeps only the last value,
     * whatever its type.
     */
    public final void putInt(int key, int value) {
        this.values.put(key, Integer.valueOf(value));
    }

    public final void putLong(int key, long value) {
        this.values.put(key, Long.valueOf(value));
    }

    public final void putObject(int key, Object value) {
        this.values.put(key, value);
    }

    public final void putString(int key, String value) {
        this.values.put(key, value);
    }

    public final void putBoolean(int key, boolean value) {
        this.values.put(key, Boolean.valueOf(value));
    }

    public SparseValueSet(SparseArray sparseArray) {
        this.values = sparseArray;
    }
}
