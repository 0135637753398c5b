// Stand-in for the ByteDance short-drama content SDK (DJX), written for this build.
package com.bytedance.sdk.commonsdk.api.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * A named key-value store. It lives in memory here: the SDK is not initialised with a Context in
 * this build, so there are no SharedPreferences to back it.
 */
public class SimpleSPUtils {
    private static final Map<String, SimpleSPUtils> INSTANCES = new HashMap<>();
    private final Map<String, Object> values = new HashMap<>();

    public static SimpleSPUtils getInstance(String name) {
        synchronized (INSTANCES) {
            SimpleSPUtils sp = INSTANCES.get(name);
            if (sp == null) {
                sp = new SimpleSPUtils();
                INSTANCES.put(name, sp);
            }
            return sp;
        }
    }

    public synchronized void put(String key, String value) {
        values.put(key, value);
    }

    public synchronized void put(String key, long value) {
        values.put(key, value);
    }

    public synchronized void put(String key, int value) {
        values.put(key, value);
    }

    public synchronized void put(String key, boolean value) {
        values.put(key, value);
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public synchronized String getString(String key, String defValue) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : defValue;
    }

    public synchronized long getLong(String key, long defValue) {
        Object value = values.get(key);
        return value instanceof Long ? (Long) value : defValue;
    }

    public synchronized boolean getBoolean(String key, boolean defValue) {
        Object value = values.get(key);
        return value instanceof Boolean ? (Boolean) value : defValue;
    }
}
