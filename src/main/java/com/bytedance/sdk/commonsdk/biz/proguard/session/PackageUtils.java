package com.bytedance.sdk.commonsdk.biz.proguard.session;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** Package-manager lookups. */
public final class PackageUtils {
    private PackageUtils() {
    }

    /** The package's info with the given PackageManager flags, or null when it is not installed. */
    public static PackageInfo getPackageInfo(Context context, String packageName, int flags) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, flags);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
