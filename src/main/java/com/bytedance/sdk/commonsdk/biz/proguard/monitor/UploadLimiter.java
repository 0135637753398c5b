package com.bytedance.sdk.commonsdk.biz.proguard.monitor;

import android.content.Context;

/**
 * Whether the server has switched off all exception uploads ("upload limit all"). Reports are
 * dropped while the limit is on.
 */
public final class UploadLimiter {

    public static volatile boolean limitAll;

    public static boolean isLimited(Context context) {
        return limitAll;
    }
}
