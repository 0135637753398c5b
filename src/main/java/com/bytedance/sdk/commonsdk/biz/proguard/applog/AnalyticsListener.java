package com.bytedance.sdk.commonsdk.biz.proguard.applog;

/** Reads one tracking switch from the analytics setup. */
public interface AnalyticsListener {
    boolean checkTrackFlag(AnalyticsConfig analyticsConfig);
}
