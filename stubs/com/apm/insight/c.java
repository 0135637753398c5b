// Stand-in for ByteDance APM Insight (crash/monitor SDK), written for this build.
package com.apm.insight;

/** Global state of the crash SDK: the app's own MonitorCrash (b_3, null until set) and its app id. */
public class c {
    public static volatile MonitorCrash b_3;
    private static volatile String appId = "";

    /** The app id the app monitors itself under ("" until set). */
    public static String j() {
        return appId;
    }

    public static void setAppId(String id) {
        appId = id != null ? id : "";
    }
}
