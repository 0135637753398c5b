package com.bytedance.sdk.commonsdk.biz.proguard.monitor;

/** Holds the current configuration object of a monitor instance. */
public final class ConfigHolder {
    public Object value;
}
