package com.bytedance.sdk.commonsdk.biz.proguard.event;

import com.apm.insight.MonitorCrash;

/**
 * Helpers for crash-side events.
 */
public final class EventHelper {
    private EventHelper() {
    }

    /**
     * The app id a monitor reports under; without a monitor, the app's own id.
     */
    public static String getAid(MonitorCrash monitor) {
        if (monitor != null) {
            return monitor.getAppId();
        }
        return com.apm.insight.c.j();
    }
}
