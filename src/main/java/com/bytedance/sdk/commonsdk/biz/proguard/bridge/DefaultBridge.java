/*
 * Fallback Bridge that ignores the call id and the input, answers every call with the zero value
 * of the requested type, and returns a shared empty value set.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.bridge;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

public final class DefaultBridge implements Bridge {
    @Override // com.bykv.vk.openvk.api.proto.Bridge
    public <T> T call(int i, ValueSet valueSet, Class<T> cls) {
        // Both the primitive class and the wrapper class are matched, so a caller that unboxes the
        // result gets zero rather than a NullPointerException.
        if (cls == Boolean.TYPE || cls == Boolean.class) {
            return (T) Boolean.FALSE;
        }
        if (cls == Integer.TYPE || cls == Integer.class) {
            return (T) Integer.valueOf(0);
        }
        if (cls == Long.TYPE || cls == Long.class) {
            return (T) Long.valueOf(0L);
        }
        if (cls == Double.TYPE || cls == Double.class) {
            return (T) Double.valueOf(0.0d);
        }
        if (cls == Float.TYPE || cls == Float.class) {
            return (T) Float.valueOf(0.0f);
        }
        // Any other type, including Character, Short, Byte and String, gets null.
        return null;
    }

    @Override // com.bykv.vk.openvk.api.proto.Bridge
    public final ValueSet values() {
        ValueSet valueSet = SparseValueSet.EMPTY;
        return valueSet;
    }
}
