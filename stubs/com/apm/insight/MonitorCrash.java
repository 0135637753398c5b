// Stand-in for ByteDance APM Insight (crash/monitor SDK), written for this build.
package com.apm.insight;

import java.util.LinkedHashMap;
import java.util.Map;

/** One monitored SDK or app: its tags go with each of its crash reports. */
public class MonitorCrash {
    private final String appId;
    private final Map<String, String> tags = new LinkedHashMap<>();

    public MonitorCrash(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public MonitorCrash addTags(String key, String value) {
        synchronized (tags) {
            tags.put(key, value);
        }
        return this;
    }

    public Map<String, String> getTags() {
        synchronized (tags) {
            return new LinkedHashMap<>(tags);
        }
    }
}
