package com.bytedance.sdk.commonsdk.biz.proguard.colors;

import android.graphics.Color;

/**
 * Colours for chart data sets, picked by index (index 0 is the default line colour).
 */
public final class ChartColors {
    public static final int[] palette = {
            Color.rgb(46, 204, 113),
            Color.rgb(241, 196, 15),
            Color.rgb(231, 76, 60),
            Color.rgb(52, 152, 219)
    };

    private ChartColors() {
    }
}
