package com.bytedance.sdk.commonsdk.biz.proguard.runtime;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The crash-monitor settings received for one app id (aid); cache maps each aid to its entry.
 * config holds the whole settings object, including "protector_module".
 */
public final class ProtectorModuleCache {
    public static final Map<String, ProtectorModuleCache> cache = new ConcurrentHashMap<>();

    public final JSONObject config;

    public ProtectorModuleCache(JSONObject config) {
        this.config = config;
    }
}
