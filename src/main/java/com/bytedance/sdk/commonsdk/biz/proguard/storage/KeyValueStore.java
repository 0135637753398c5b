package com.bytedance.sdk.commonsdk.biz.proguard.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.drarario.xingyaorensheng.base.BaseApplication;

/**
 * The face SDK's small persistent settings (backup-domain switches from the server, the model
 * URL), kept in one preference file of the application.
 */
public final class KeyValueStore {
    private static final String FILE = "face_sdk_settings";

    private KeyValueStore() {
    }

    private static SharedPreferences prefs() {
        return BaseApplication.instance.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /** Stores value under key; a null value removes the key. */
    public static void put(String key, String value) {
        SharedPreferences.Editor editor = prefs().edit();
        if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value);
        }
        editor.apply();
    }

    /** The stored value, or def when the key is not set. */
    public static String getString(String key, String def) {
        return prefs().getString(key, def);
    }
}
