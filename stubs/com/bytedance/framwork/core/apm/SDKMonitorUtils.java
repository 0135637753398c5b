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

    /** The same delay given in milliseconds (whole seconds are kept). */
    public void setCollectDelay(long delayMillis) {
        setCollectDelay((int) Math.min(Integer.MAX_VALUE, Math.max(0L, delayMillis / 1000L)));
    }

    public int getCollectDelay() {
        return collectDelay;
    }
}
