package com.bytedance.sdk.commonsdk.biz.proguard.face2;

import android.content.Context;

/**
 * Colours of the permission toast. A colour left at 1 (the "not set" value of the face UI styles)
 * falls back to the given colour resource.
 */
public final class PermissionToastColors {
    public int bgColor = 1;
    public int titleColor = 1;
    public int msgColor = 1;

    public int getPermissionToastBgColor(Context context, int defaultColorRes) {
        return bgColor != 1 ? bgColor : context.getColor(defaultColorRes);
    }

    public int getPermissionToastTitleColor(Context context, int defaultColorRes) {
        return titleColor != 1 ? titleColor : context.getColor(defaultColorRes);
    }

    public int getPermissionToastMsgColor(Context context, int defaultColorRes) {
        return msgColor != 1 ? msgColor : context.getColor(defaultColorRes);
    }
}
