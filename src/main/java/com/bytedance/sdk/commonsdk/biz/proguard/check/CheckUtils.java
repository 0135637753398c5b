/*
 * isEmpty returns true for null or zero-length text; whitespace-only text counts as non-empty.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.check;

/** Null-safe checks. */
public final class CheckUtils {
    private CheckUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
