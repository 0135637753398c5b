// Stand-in for the ByteDance short-drama content SDK (DJX), written for this build.
package com.bytedance.sdk.commonsdk.api.utils;

import java.util.HashMap;
import java.util.Map;

/** Waits for AppLog's device id of one app id; hasCallbackResult once AppLog has answered. */
public class AppLogDidUtils {
    private static final Map<String, AppLogDidUtils> INSTANCES = new HashMap<>();
    public volatile boolean hasCallbackResult;
    public volatile String did;

    /** The instance of appId, or null when nothing waits for its device id. */
    public static AppLogDidUtils getInstance(String appId) {
        synchronized (INSTANCES) {
            return INSTANCES.get(appId);
        }
    }

    public static AppLogDidUtils register(String appId) {
        synchronized (INSTANCES) {
            AppLogDidUtils utils = INSTANCES.get(appId);
            if (utils == null) {
                utils = new AppLogDidUtils();
                INSTANCES.put(appId, utils);
            }
            return utils;
        }
    }

    /** AppLog's answer (did may be empty when it could not make one). */
    public void onDidResult(String did) {
        this.did = did;
        hasCallbackResult = true;
    }
}
