/*
 * Keeps reporting configurations in a thread-safe map keyed by name, seeded at class load with a
 * DefaultReportConfig under the key "default".
 */
package com.bytedance.sdk.commonsdk.biz.proguard.report2;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ReportConfigRegistry {
    public static final ConcurrentHashMap configs;

    static {
        DefaultReportConfig mDefaultConfig = new DefaultReportConfig();
        configs = new ConcurrentHashMap();
        configs.put("default", mDefaultConfig);
    }
}
