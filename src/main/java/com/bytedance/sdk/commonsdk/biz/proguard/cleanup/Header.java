package com.bytedance.sdk.commonsdk.biz.proguard.cleanup;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

/**
 * Preference files of an older version that still hold device identifiers; removeKey deletes one
 * key from one of them.
 */
public final class Header {
    private final Context context;
    public final List<String> prefNames;

    public Header(Context context, List<String> prefNames) {
        this.context = context;
        this.prefNames = prefNames;
    }

    public void removeKey(String prefName, String key) {
        SharedPreferences preferences = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        if (preferences.contains(key)) {
            preferences.edit().remove(key).apply();
        }
    }
}
