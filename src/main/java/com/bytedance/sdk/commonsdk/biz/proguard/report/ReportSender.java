package com.bytedance.sdk.commonsdk.biz.proguard.report;

import android.content.Context;

import com.bytedance.sdk.commonsdk.biz.proguard.oaid.OaidResult;

/**
 * A vendor OAID source: isSupported tells whether this device offers it, getOaid reads the id
 * (null when the source gave nothing).
 */
public interface ReportSender {
    boolean isSupported(Context context);

    OaidResult getOaid(Context context);
}
