package com.bytedance.sdk.commonsdk.biz.proguard.deviceinfo;

/**
 * The performance monitor that crash and file helpers report to, when one is installed.
 */
public interface ApmMonitor {
}
