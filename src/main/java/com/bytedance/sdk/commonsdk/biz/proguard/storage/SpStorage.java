package com.bytedance.sdk.commonsdk.biz.proguard.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes single strings of a preference file; a null file name means the
 * application's default preference file.
 */
public final class SpStorage {
    private SpStorage() {
    }

    private static SharedPreferences prefs(Context context, String name) {
        String file = name != null ? name : context.getPackageName() + "_preferences";
        return context.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    /** The stored value, or def when it is not set or there is no context. */
    public static String getString(Context context, String name, String key, String def) {
        if (context == null) {
            return def;
        }
        return prefs(context, name).getString(key, def);
    }

    /** Stores value under key; nothing happens without a context. */
    public static void putString(Context context, String name, String key, String value) {
        if (context == null) {
            return;
        }
        prefs(context, name).edit().putString(key, value).apply();
    }
}
