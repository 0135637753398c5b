package com.bytedance.sdk.commonsdk.biz.proguard.format;

import java.util.List;

/**
 * Small text and list helpers used when building messages and paths.
 */
public final class ErrorFormat {

    private ErrorFormat() {
    }

    /** A builder that starts with the given text ("null" for null). */
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(String.valueOf(text));
    }

    /** A builder holding all parts in order, for further appends. */
    public static StringBuilder concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }

    /** All parts joined into one string, with no separator. */
    public static String join(Object... parts) {
        return concat(parts).toString();
    }

    /** The element n places from the end: 1 gives the last element. */
    public static Object fromEnd(List list, int n) {
        return list.get(list.size() - n);
    }
}
