// Stand-in for ByteDance SDK Monitor (framwork.core), written for this build.
package com.bytedance.framwork.core.apm;

import java.util.HashMap;
import java.util.Map;

/** The SDKMonitor of each app id, and its collect delay. */
public class SDKMonitorUtils {
    private static final Map<String, SDKMonitorUtils> INSTANCES = new HashMap<>();
    private final SDKMonitor monitor;
    private volatile int collectDelay;

    private SDKMonitorUtils(String appId) {
        monitor = new SDKMonitor(appId);
    }

    public static SDKMonitorUtils getInstance(String appId) {
        synchronized (INSTANCES) {
            SDKMonitorUtils utils = INSTANCES.get(appId);
            if (utils == null) {
                utils = new SDKMonitorUtils(appId);
                INSTANCES.put(appId, utils);
            }
            return utils;
        }
    }

    public SDKMonitor getMonitor() {
        return monitor;
    }

    /** Seconds to wait after start before the first collection. */
    public void setCollectDelay(int seconds) {
        collectDelay = Math.max(0, seconds);
    }

    public int getCollectDelay() {
        return collectDelay;
    }
}
