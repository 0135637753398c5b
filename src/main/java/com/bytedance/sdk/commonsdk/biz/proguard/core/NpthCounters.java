package com.bytedance.sdk.commonsdk.biz.proguard.core;

/** Counters the crash monitor keeps for this process. */
public final class NpthCounters {
    /** How many times the app was launched since the monitor's data was last reset. */
    public static volatile int launchCount;

    private NpthCounters() {
    }
}
