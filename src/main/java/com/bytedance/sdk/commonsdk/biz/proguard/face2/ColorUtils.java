package com.bytedance.sdk.commonsdk.biz.proguard.face2;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

/**
 * Colours of the identity-check screens that the host app may override.
 */
public final class ColorUtils {

    private ColorUtils() {
    }

    /**
     * The configured colour (any Color.parseColor form, e.g. "#FF6600") when it is set and valid,
     * otherwise the colour resource.
     */
    public static int resolveColor(Context context, int resId, String configured) {
        if (!TextUtils.isEmpty(configured)) {
            try {
                return Color.parseColor(configured.trim());
            } catch (IllegalArgumentException ignored) {
                // falls back to the resource
            }
        }
        return context.getResources().getColor(resId);
    }
}
