package com.bytedance.sdk.commonsdk.biz.proguard.report3;

import android.content.Context;
import android.content.SharedPreferences;

import com.drarario.xingyaorensheng.bean.TaskConfigBean;
import com.drarario.xingyaorensheng.bean.TaskIdsBack;
import com.google.gson.Gson;

/**
 * The user's token, kept in the SharedPreferences "yjld" under "login_header_token" where log out
 * clears it, and the ad configs of the last run, kept in the same SharedPreferences ("") where
 * APIConfig stores each config it fetches.
 */
public final class TokenStore {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("", Context.MODE_PRIVATE);
    }

    public static String getToken(Context context) {
        return context.getSharedPreferences("yjld", Context.MODE_PRIVATE).getString("login_header_token", "");
    }

    public static void saveToken(Context context, String token) {
        context.getSharedPreferences("yjld", Context.MODE_PRIVATE).edit().putString("login_header_token", token).apply();
    }

    /** The ad config (APIConfig key "configBean"), or null before the first fetch. */
    public static TaskConfigBean getAdParam(Context context) {
        return new Gson().fromJson(prefs(context).getString("configBean", ""), TaskConfigBean.class);
    }

    /** The SDK ad ids (APIConfig key "configIds"), or null before the first fetch. */
    public static TaskIdsBack getAdIdParam(Context context) {
        return new Gson().fromJson(prefs(context).getString("configIds", ""), TaskIdsBack.class);
    }

    /** The picture ad ids (APIConfig key "picConfigIds"), or null before the first fetch. */
    public static TaskIdsBack getPicAdIdParam(Context context) {
        return new Gson().fromJson(prefs(context).getString("picConfigIds", ""), TaskIdsBack.class);
    }

    /**
     * The search words, one ';'-terminated string in the order they were searched, e.g. "cat;dog;".
     * It lives in the SharedPreferences "search" under "union_search_history", which the clear
     * dialog of SearchActivity removes.
     */
    public static String getSearchHistory(Context context) {
        return context.getSharedPreferences("search", Context.MODE_PRIVATE).getString("union_search_history", "");
    }

    /** Appends one word to the search history; callers skip words already stored. */
    public static void addSearchHistory(Context context, String word) {
        context.getSharedPreferences("search", Context.MODE_PRIVATE).edit()
                .putString("union_search_history", getSearchHistory(context) + word + ";").apply();
    }
}
