package com.bytedance.sdk.commonsdk.biz.proguard.text;

import java.util.HashMap;

/**
 * Small builders of request parameters and texts.
 */
public final class TextBuilder {

    /** A one-entry map, e.g. the query {@code essayEnum=INIVT}. */
    public static HashMap mapOf(String key, Object value) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    /** The string forms of the parts joined in order, e.g. {@code concat(":", 8080)} gives ":8080". */
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
