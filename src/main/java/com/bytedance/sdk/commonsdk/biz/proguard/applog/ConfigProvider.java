package com.bytedance.sdk.commonsdk.biz.proguard.applog;

import android.content.Context;

import com.bytedance.sdk.commonsdk.biz.proguard.oaid.OaidResult;

/** A source of the device's advertising id (OAID) for the analytics header. */
public interface ConfigProvider {
    boolean supportsOaid(Context context);

    OaidResult getOaid(Context context);
}
