/*
 * Supplies report endpoints and retry timing for one app key's monitor from the ReportConfig
 * registered for that key, falling back to defaults when the key is empty or unregistered.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.monitor;

import android.text.TextUtils;

import com.bytedance.sdk.commonsdk.biz.proguard.report2.ReportConfig;
import com.bytedance.sdk.commonsdk.biz.proguard.report2.ReportConfigRegistry;
import com.bytedance.sdk.commonsdk.biz.proguard.support.DataSource;

import java.net.URL;
import java.util.List;

public final class ReportUrlProvider extends DataSource {

    public final String appKey;
    public final MonitorConfig config;

    public ReportUrlProvider(MonitorConfig monitorConfig, String appKeyIn) {
        appKey = appKeyIn;
        config = monitorConfig;
    }

    @Override
    public final List getEntries() {
        // Returns null, not an empty list, for an empty or unregistered key.
        if ((TextUtils.isEmpty(appKey)) || (ReportConfigRegistry.configs.get(appKey) == null)) {
            return null;
        }
        ReportConfig rc = (ReportConfig) ReportConfigRegistry.configs.get(appKey);
        return rc.reportUrl("sdk_monitor");
    }

    @Override
    public final long getTimestamp() {
        // Result is in milliseconds: 15000 by default, otherwise the config's seconds times 1000,
        // so 30 gives 30000.
        int reportFailRepeatBaseTime;
        if ((TextUtils.isEmpty(appKey)) || (ReportConfigRegistry.configs.get(appKey) == null)) {
            reportFailRepeatBaseTime = 1000 * 15;
        } else {
            ReportConfig rc = (ReportConfig) ReportConfigRegistry.configs.get(appKey);
            reportFailRepeatBaseTime = rc.reportFailRepeatBaseTime() * 1000;
        }
        return reportFailRepeatBaseTime;
    }

    @Override
    public final String findLastKey() {
        // Without a configured host there is no override URL.
        if (TextUtils.isEmpty(config.host)) {
            return null;
        }

        List entries = getEntries();
        if ((entries != null) && (entries.size() > 0)) {
            String url = (String) entries.get(0);
            try {
                URL reportUrl = new URL(url);
                // Keeps only the path of the first report URL and puts it on the configured host
                // over https; the original scheme, port and query are dropped, and a malformed URL
                // yields null.
                return "https://" + config.host + reportUrl.getPath();
            } catch (Throwable ignored) {
                return null;
            }
        }
        return null;
    }
}
