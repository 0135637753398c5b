/*
 * Small device helpers for dp-to-pixel conversion and the default locale's language tag, each
 * falling back quietly on failure.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.face2;

import android.content.Context;

import com.bytedance.sdk.commonsdk.biz.proguard.report3.ReportUtils;

import java.util.Locale;

public abstract class DeviceUtils {

    public static int dpToPx(Context context, float dp) {
        if (context != null) {
            try {
                // densityDpi / 160 gives the scale, so at 480 dpi, 16 dp becomes 48 px.
                float density = (float)
                        context.getResources().getDisplayMetrics().densityDpi / 160.0f;
                return Math.round(density * dp);
            } catch (Throwable ignored) {
            }
        }
        // Without a context, or on any error, dp is truncated, so 16.7 gives 16.
        return (int) dp;
    }

    public static String getLanguageTag() {
        String tag = "";
        try {
            tag = Locale.getDefault().toLanguageTag();
        } catch (Throwable ignored) {
        }
        return tag;
    }

    public static String getSimpleLanguageTag() {
        String tag = "";
        try {
            tag = Locale.getDefault().toLanguageTag();
        } catch (Throwable ignored) {
        }
        if (!ReportUtils.isBlankString(tag)) {
            String[] parts = tag.split("-");
            // Only tags with three or more parts lose their last part: zh-Hans-CN becomes zh-Hans,
            // while en-US stays as it is.
            if (parts.length > 2) {
                tag = tag.substring(0, tag.lastIndexOf("-"));
            }
        }
        return tag;
    }
}
