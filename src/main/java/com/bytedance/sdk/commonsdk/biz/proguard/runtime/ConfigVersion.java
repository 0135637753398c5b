package com.bytedance.sdk.commonsdk.biz.proguard.runtime;

/** Version of the crash-monitor settings last applied in this process (0 before any). */
public final class ConfigVersion {
    public static volatile int value;

    private ConfigVersion() {
    }
}
