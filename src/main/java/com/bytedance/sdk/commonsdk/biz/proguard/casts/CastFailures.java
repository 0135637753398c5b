package com.bytedance.sdk.commonsdk.biz.proguard.casts;

/** Fails for a value whose type the caller cannot handle. */
public final class CastFailures {
    private CastFailures() {
    }

    public static void fail(Object value) {
        throw new ClassCastException(value == null ? "null" : value.getClass().getName());
    }
}
