/*
 * Per-app monitor settings: host, app id, collect and report timing, failure count and the owning
 * logger, plus a back-off that lengthens the collect delay.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.monitor;

import com.bytedance.framwork.core.apm.SDKMonitorUtils;

public final class MonitorConfig {

    /** Hosts whose requests are also committed as RequestMonitor records; null monitors none. */
    public static volatile java.util.Set<String> monitorHosts;

    public boolean enabled;

    public String host;
    public String appId;
    public volatile long lastCollectTime;
    public volatile long lastReportTime;
    public volatile long collectDelay;
    public int failCount;
    public MonitorLogger logger;

    public int retryCount;

    /**
     * Each call moves the delay from 5 to 15 to 30 minutes, then holds it at 30, increments
     * retryCount every time and pushes the new delay to the monitor utility for appId.
     */
    public final void increaseCollectDelay() {
        if (retryCount == 0) {
            //5min
            collectDelay = 300 * 1000L;
            retryCount++;
        } else if (retryCount == 1) {
            //15min
            collectDelay = 900 * 1000L;
            retryCount++;
        } else if (retryCount == 2) {
            //30min
            collectDelay = 1800 * 1000L;
            retryCount++;
        } else {
            //30min
            collectDelay = 1800 * 1000L;
            retryCount++;
        }
        SDKMonitorUtils.getInstance(appId).setCollectDelay(collectDelay);
    }
}
