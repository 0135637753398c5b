/*
 * Value axis tied to one side of the chart that pads its computed bounds by a percentage of the
 * data range and measures the width its labels need. calculateMinMax replaces the fixed spacing of
 * the base class with ten-percent top and bottom padding, and calculateRequiredWidth measures the
 * longest formatted label, so entries should be set before measuring.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.chart;

import android.graphics.Color;
import android.graphics.Paint;

import com.bytedance.sdk.commonsdk.biz.proguard.chartutil.ChartUtils;

public final class ValueAxis
        extends AxisBase {

    public final boolean showTopLabel = true;
    public final boolean showBottomLabel = true;
    public final AxisSide side;
    public boolean showLimitLines = false;
    public final int limitLineColor = Color.GRAY;
    public final float limitLineWidth = 1f;
    public final float topSpacePercent = 10f;
    public final float bottomSpacePercent = 10f;
    public final AxisPlacement placement = AxisPlacement.OUTSIDE_CHART;
    public final float maxWidth = Float.POSITIVE_INFINITY;

    public ValueAxis(AxisSide side) {
        // Vertical offset is zeroed; the horizontal one keeps the density-scaled base value.
        this.yOffset = 0.0f;
        this.side = side;
    }

    @Override
    public void calculateMinMax(float dataMin, float dataMax) {
        // Flat data is widened first so the padding below scales a non-zero range.
        if (Math.abs(dataMax - dataMin) == 0.0f) {
            dataMax += 1.0f;
            dataMin -= 1.0f;
        }
        float range = Math.abs(dataMax - dataMin);
        // Example: data 0 to 100 gives range 100 and padding 10 on each side, so min -10, max 110,
        // axisRange 120.
        float min = this.customMin ? this.axisMin :
                (dataMin - range / 100.f * this.bottomSpacePercent);
        float max = this.customMax ? this.axisMax :
                (dataMax + range / 100.f * this.topSpacePercent);
        this.axisMin = min;
        this.axisMax = max;
        this.axisRange = Math.abs(max - min);
    }

    public final float calculateRequiredWidth(Paint labelPaint) {
        // Changes the caller's paint, which keeps the axis text size afterwards.
        labelPaint.setTextSize(this.textSize);

        // Measured width is truncated to whole pixels before the offsets are added on both sides.
        float labelWidth = (int) labelPaint.measureText(getLongestLabel());

        float width = this.xOffset * 2.0f + labelWidth;

        float maxW = this.maxWidth;
        // With the default infinite maxWidth no cap applies; a finite positive value is read as dp
        // and caps the result.
        if (maxW > 0.0f && maxW != Float.POSITIVE_INFINITY) {
            maxW = ChartUtils.dpToPx(maxW);
        }

        return Math.max(0.0f, Math.min(width, maxW > 0.0 ? maxW : width));
    }

    /**
     * Needs enabled, drawLabels and OUTSIDE_CHART placement all at once.
     */
    public final boolean isLabelOutside() {
        return this.enabled && this.drawLabels &&
                this.placement == AxisPlacement.OUTSIDE_CHART;
    }
}
