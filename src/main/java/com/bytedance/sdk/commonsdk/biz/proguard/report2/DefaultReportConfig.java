/*
 * Supplies fixed fallback reporting settings: no report URLs or header JSON, an interval of 120,
 * batches of 100, the remove switch off, and up to 4 retries after a failure with a base time of
 * 15.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.report2;

import java.util.List;

import org.json.JSONObject;

public final class DefaultReportConfig implements ReportConfig {

    @Override
    public final List reportUrl(String domain) {
        // This returns null rather than an empty list, so callers have to handle a missing URL
        // list.
        return null;
    }

    @Override
    public final int reportInterval() {
        return 120;
    }

    @Override
    public final int reportCount() {
        return 100;
    }

    @Override
    public final JSONObject reportJsonHeaderInfo() {
        return null;
    }

    @Override
    public final boolean getRemoveSwitch() {
        return false;
    }

    @Override
    public final int reportFailRepeatCount() {
        return 4;
    }

    @Override
    public final int reportFailRepeatBaseTime() {
        return 15;
    }
}
