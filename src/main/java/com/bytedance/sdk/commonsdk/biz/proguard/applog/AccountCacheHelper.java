package com.bytedance.sdk.commonsdk.biz.proguard.applog;

import android.accounts.AccountManager;
import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Account user data that was set before the system account existed. TaskDispatcher kind 11 (and
 * kind 1) writes every pending entry to the account once it is there and then clears them.
 */
public final class AccountCacheHelper {
    public final AppLogInstance appLog;
    public AccountManager accountManager;
    public final Map pendingUserData = new ConcurrentHashMap();

    public AccountCacheHelper(AppLogInstance appLog, Context context) {
        this.appLog = appLog;
        this.accountManager = AccountManager.get(context);
    }

    /** Keeps one value until the account can take it. */
    public void putPending(String key, String value) {
        if (key != null && value != null) {
            pendingUserData.put(key, value);
        }
    }
}
