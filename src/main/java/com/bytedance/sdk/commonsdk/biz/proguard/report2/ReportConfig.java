package com.bytedance.sdk.commonsdk.biz.proguard.report2;

import org.json.JSONObject;

import java.util.List;

/**
 * How the SDK monitor reports for one app key: the report URLs per domain, the interval and batch
 * size, the JSON header sent with each batch, whether sent entries are removed, and how often and
 * from which base time (in seconds) failed reports are retried.
 */
public interface ReportConfig {
    List reportUrl(String domain);

    int reportInterval();

    int reportCount();

    JSONObject reportJsonHeaderInfo();

    boolean getRemoveSwitch();

    int reportFailRepeatCount();

    int reportFailRepeatBaseTime();
}
