package com.bytedance.sdk.commonsdk.biz.proguard.launch;

import android.app.Activity;
import android.util.Log;

/** Records that an activity could not be started for a pay/auth request. */
public final class ActivityUtils {

    public static void reportStartFailure(Activity activity, Object bizContext, String action) {
        Log.w("ActivityUtils", action + " failed in " + (activity == null ? "null" : activity.getClass().getName()) + " for " + bizContext);
    }
}
