package com.bytedance.sdk.commonsdk.biz.proguard.json;

import com.alibaba.fastjson.JSON;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Turns parsed JSON (an array or object, or plain text) into an object of the requested type.
 */
public final class JsonParser {

    /** Custom value converters, tried before the default conversion (none are registered by default). */
    public static final List<Object> converters = new ArrayList<>();

    public static Object deserialize(Object value, Type type) {
        if (value == null) {
            return null;
        }
        if (type == null || type == Object.class) {
            return value;
        }
        if (type == String.class) {
            return value.toString();
        }
        if (type instanceof Class && ((Class<?>) type).isInstance(value)) {
            return value;
        }
        return JSON.parseObject(value.toString(), type);
    }
}
