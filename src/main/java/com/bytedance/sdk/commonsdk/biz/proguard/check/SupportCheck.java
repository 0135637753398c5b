package com.bytedance.sdk.commonsdk.biz.proguard.check;

import android.content.Context;
import android.content.pm.PackageInfo;

/** Whether the HeyTap (OPPO) OpenID service is installed; the last answer is kept. */
public final class SupportCheck {
    private volatile Boolean supported;

    /** The last answer of check (false before the first check). */
    public Object result() {
        return supported != null && supported;
    }

    public Object check(Context context) {
        boolean ok = false;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo("com.heytap.openid", 0);
            ok = info != null && info.getLongVersionCode() >= 1;
        } catch (Exception ignored) {
        }
        supported = ok;
        return ok;
    }
}
