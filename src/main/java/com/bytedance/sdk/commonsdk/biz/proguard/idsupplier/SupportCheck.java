package com.bytedance.sdk.commonsdk.biz.proguard.idsupplier;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.bytedance.sdk.commonsdk.biz.proguard.permission.PermissionChecker;

/**
 * Whether a vendor id service is on this device, worked out once (check/get take the Context).
 * kind 5 is the HeyTap/OPPO OpenID service (package com.heytap.openid); minVersion is the lowest
 * accepted version code (0 accepts any).
 */
public final class SupportCheck extends PermissionChecker {
    public final int kind;
    public final int minVersion;

    public SupportCheck(int kind, int minVersion) {
        this.kind = kind;
        this.minVersion = minVersion;
    }

    @Override
    protected Object compute(Object... args) {
        Context context = args.length > 0 ? (Context) args[0] : null;
        if (context == null) {
            return Boolean.FALSE;
        }
        String packageName;
        switch (kind) {
            case 5:
                packageName = "com.heytap.openid";
                break;
            default:
                return Boolean.FALSE;
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            return Boolean.valueOf(info != null && info.versionCode >= minVersion);
        } catch (Exception e) {
            return Boolean.FALSE;
        }
    }
}
