// Stand-in for ByteDance APM Insight (crash/monitor SDK), written for this build.
package com.apm.applog;

import java.util.HashMap;
import java.util.Map;

/** The APM's AppLog instance of one app id, holding the device id it was given. */
public class AppLog {
    private static final Map<String, AppLog> INSTANCES = new HashMap<>();
    private final String appId;
    private volatile String did = "";

    private AppLog(String appId) {
        this.appId = appId;
    }

    /** The instance of appId, or null when none was created. */
    public static AppLog getInstance(String appId) {
        synchronized (INSTANCES) {
            return INSTANCES.get(appId);
        }
    }

    public static AppLog newInstance(String appId) {
        synchronized (INSTANCES) {
            AppLog log = INSTANCES.get(appId);
            if (log == null) {
                log = new AppLog(appId);
                INSTANCES.put(appId, log);
            }
            return log;
        }
    }

    public String getAppId() {
        return appId;
    }

    /** The device id, "" until one is set. */
    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did != null ? did : "";
    }
}
