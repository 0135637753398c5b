/*
 * Abstract source of entries that exposes a timestamp and a last key, plus a shared static enabled
 * flag and context check.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support;

import com.bytedance.sdk.commonsdk.biz.proguard.deviceid2.DeviceIdAdapter;

import java.util.List;

public abstract class DataSource {
    public static boolean enabled = false;
    public static ContextCheck check = new DeviceIdAdapter(21);

    public abstract List getEntries();

    public abstract long getTimestamp();

    public abstract String findLastKey();
}
