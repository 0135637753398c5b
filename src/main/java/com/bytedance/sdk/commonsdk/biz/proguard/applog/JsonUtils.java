package com.bytedance.sdk.commonsdk.biz.proguard.applog;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/** Copies keys between JSON objects. */
public final class JsonUtils {
    private JsonUtils() {
    }

    /** Puts every key of from into to, replacing equal keys. A null side does nothing. */
    public static void merge(JSONObject to, JSONObject from) {
        if (to == null || from == null) {
            return;
        }
        Iterator<String> keys = from.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                to.put(key, from.opt(key));
            } catch (JSONException ignored) {
            }
        }
    }

    /** Copies every key of from into to. */
    public static void copy(JSONObject from, JSONObject to) {
        merge(to, from);
    }
}
