/*
 * Common settings for chart parts: an enabled flag, label offsets, text color and a text size that
 * defaults to 10dp and useLargeTextSize raises to 12dp.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.chart;

import android.graphics.Color;

import com.bytedance.sdk.commonsdk.biz.proguard.chartutil.ChartUtils;

public abstract class ComponentBase {
    public boolean enabled;
    public float xOffset;
    public float yOffset;
    public float textSize;
    public int textColor;

    public ComponentBase() {
        enabled = true;
        xOffset = 5f;
        yOffset = 5f;
        textSize = ChartUtils.dpToPx(10f);
        textColor = Color.BLACK;
    }

    public final void useLargeTextSize() {
        textSize = ChartUtils.dpToPx(12f);
    }
}
