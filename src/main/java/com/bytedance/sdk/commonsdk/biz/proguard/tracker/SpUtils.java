/*
 * Opens the named preference file in private mode. ConfigManager calls it with applog_stats_
 * followed by the app id.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.tracker;

import android.content.Context;
import android.content.SharedPreferences;

/** Opens the analytics preference files. */
public final class SpUtils {
    private SpUtils() {
    }

    public static SharedPreferences getSharedPreferences(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
