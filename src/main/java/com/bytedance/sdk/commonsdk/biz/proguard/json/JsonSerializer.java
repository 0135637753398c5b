package com.bytedance.sdk.commonsdk.biz.proguard.json;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns an object into its JSON form: simple values stay as they are, collections become lists and
 * beans or maps become maps.
 */
public final class JsonSerializer {

    /** Custom value converters, tried before the default conversion (none are registered by default). */
    public static final List<Object> converters = new ArrayList<>();

    public static Object serialize(Object value) {
        if (value == null) {
            return null;
        }
        return JSON.toJSON(value);
    }
}
