package com.bytedance.sdk.commonsdk.biz.proguard.bridge;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

/**
 * The values a SparseValueSet collected, handed on as a ValueSet, with the extra ValueSet it was
 * built with (may be null).
 */
public final class ValueSetSnapshot implements ValueSet {
    public final SparseArray values;
    public final ValueSet extra;

    public ValueSetSnapshot(SparseArray values, ValueSet extra) {
        this.values = values;
        this.extra = extra;
    }
}
