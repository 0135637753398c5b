package com.bytedance.sdk.commonsdk.biz.proguard.core;

/** Whether the crash monitor (NPTH) has started, and whether its native part has. */
public final class NpthState {
    public static volatile boolean initialized;
    public static volatile boolean nativeStarted;

    private NpthState() {
    }
}
