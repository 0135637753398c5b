package com.bytedance.sdk.commonsdk.biz.proguard.task;

/**
 * The cookie watch that is in force; null while none is configured, in which case nothing is
 * reported.
 */
public final class CookieMonitorHolder {
    public static volatile CookieMonitorConfig monitorConfig;

    private CookieMonitorHolder() {
    }
}
