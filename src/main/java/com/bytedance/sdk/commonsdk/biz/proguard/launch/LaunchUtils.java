package com.bytedance.sdk.commonsdk.biz.proguard.launch;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/** Launch-time debug features (such as watching a local config file) run only in debuggable builds. */
public final class LaunchUtils {

    public static boolean isEnabled(Context context) {
        if (context == null) {
            return false;
        }
        ApplicationInfo info = context.getApplicationInfo();
        return info != null && (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
