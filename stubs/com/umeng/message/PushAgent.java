// Stand-in for the Umeng SDK (analytics, push, U-Link), written for this build: only the
// members the app calls are here; no analytics or push traffic, no network.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.api.UPushAliasCallback;
import com.umeng.message.api.UPushSettingCallback;
import com.umeng.message.tag.TagManager;

import java.util.LinkedHashMap;
import java.util.Map;

/** Push entry point. Aliases and tags live in memory; every call reports success at once. */
public class PushAgent {
    private static PushAgent instance;

    private final Map<String, String> aliases = new LinkedHashMap<String, String>();
    private final TagManager tagManager = new TagManager();
    private volatile boolean enabled = true;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    /** Adds alias under the given alias type (one alias kept per type). */
    public void addAlias(String alias, String aliasType, UPushAliasCallback callback) {
        synchronized (aliases) {
            aliases.put(aliasType == null ? "" : aliasType, alias);
        }
        if (callback != null) {
            callback.onMessage(true, "");
        }
    }

    public TagManager getTagManager() {
        return tagManager;
    }

    public void enable(UPushSettingCallback callback) {
        enabled = true;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void disable(UPushSettingCallback callback) {
        enabled = false;
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
