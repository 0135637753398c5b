package com.bytedance.sdk.commonsdk.biz.proguard.tracker;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;

/**
 * The configuration of one engine: its init config, the preferences that hold the intervals and
 * switches the server sent, and the event names the server blocked.
 */
public final class ConfigManager {
    public final AppLogInstance.InitConfig config;
    public final SharedPreferences prefs;
    public JSONArray blockList = new JSONArray();

    public ConfigManager(Context context, AppLogInstance.InitConfig config) {
        this.config = config;
        this.prefs = SpUtils.getSharedPreferences(context, "applog_stats_" + config.appId);
    }
}
