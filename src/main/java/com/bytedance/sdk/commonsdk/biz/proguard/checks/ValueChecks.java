package com.bytedance.sdk.commonsdk.biz.proguard.checks;

/**
 * Checks a value that must be absent: the code that reads it only knows how to go on when nothing
 * is there, so a present value is a wrong type for it.
 */
public final class ValueChecks {
    private ValueChecks() {
    }

    public static void check(Object value) {
        if (value != null) {
            throw new ClassCastException("Unexpected " + value.getClass().getName());
        }
    }
}
