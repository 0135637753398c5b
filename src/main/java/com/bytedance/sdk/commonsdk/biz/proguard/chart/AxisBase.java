/*
 * Holds the shared settings and computed bounds of a chart axis: styling, label entries, spacing
 * and min/max. calculateMinMax fills axisMin, axisMax and axisRange from data bounds unless
 * setCustomMax or setMinToZero has pinned an end. getFormattedLabel and getLongestLabel format the
 * values in entries through a formatter that getValueFormatter creates on demand from decimals.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.chart;

import android.graphics.Color;

import com.bytedance.sdk.commonsdk.biz.proguard.chartutil.ChartUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.formatter.AxisValueFormatterBase;
import com.bytedance.sdk.commonsdk.biz.proguard.formatter.DefaultValueFormatter;

import java.util.ArrayList;

public abstract class AxisBase
        extends ComponentBase {

    public final int axisColor;
    public final float axisLineWidth;
    public int labelCount;
    public final int labelColor;
    public float scale;
    public float[] entries;
    public final int defaultLabelCount;
    public float granularity;
    public boolean granularityEnabled;
    public boolean drawLabels;
    public boolean drawAxisLine;
    public boolean drawGridLines;
    public final boolean labelsEnabled;
    public float spaceBefore;
    public float spaceAfter;
    public boolean customMin;
    public boolean customMax;
    public float axisMax;
    public float axisMin;
    public float axisRange;
    public final ArrayList limitLines;
    public AxisValueFormatterBase valueFormatter;
    public int decimals;

    public AxisBase() {
        axisColor = Color.GRAY;
        axisLineWidth = 1f;
        labelColor = Color.GRAY;
        scale = 1f;
        // Starts empty, so every label lookup returns the empty string until entries are filled.
        entries = new float[]{};
        defaultLabelCount = 6;
        granularity = 1f;
        granularityEnabled = false;
        drawLabels = true;
        drawAxisLine = true;
        drawGridLines = true;
        labelsEnabled = true;
        spaceBefore = 0f;
        spaceAfter = 0f;
        customMin = false;
        customMax = false;
        axisMax = 0f;
        axisMin = 0f;
        axisRange = 0f;
        // Replaces the base class offsets with density-scaled values, so axes use 5dp rather than
        // 5 raw pixels.
        textSize = ChartUtils.dpToPx(10f);
        xOffset = ChartUtils.dpToPx(5f);
        yOffset = ChartUtils.dpToPx(5f);
        limitLines = new ArrayList();
    }

    public void calculateMinMax(float dataMin, float dataMax) {
        // A pinned end keeps its stored value and ignores both the data and the spacing.
        float min = customMin ? this.axisMin : (dataMin - this.spaceBefore);
        float max = customMax ? this.axisMax : (dataMax + this.spaceAfter);

        // A zero span is widened by 1 on each side; for example dataMin = dataMax = 5 with no
        // spacing gives min 4, max 6, range 2.
        if (Math.abs(max - min) == 0f) {
            max = max + 1f;
            min = min - 1f;
        }
        this.axisMin = min;
        this.axisMax = max;
        this.axisRange = Math.abs(max - min);
    }

    public final String getFormattedLabel(int index) {

        if (index < 0 || index >= entries.length) {
            return "";
        }

        return getValueFormatter().getFormattedValue(entries[index]);
    }

    public final String getLongestLabel() {

        String longest = "";
        for (int i = 0; i < entries.length; i++) {
            String text = getFormattedLabel(i);
            // Strict comparison keeps the first of several equally long labels.
            if (text != null && longest.length() < text.length()) {
                longest = text;
            }
        }

        return longest;
    }


    public final AxisValueFormatterBase getValueFormatter() {
        // A formatter of another type set by the caller is kept; a default one is rebuilt whenever
        // decimals has changed since it was made.
        if (valueFormatter == null ||
                (valueFormatter instanceof DefaultValueFormatter &&
                        ((DefaultValueFormatter) valueFormatter).decimals != decimals)) {
            valueFormatter = new DefaultValueFormatter(decimals);
        }
        return valueFormatter;
    }

    public final void setCustomMax(float max) {
        customMax = true;
        axisMax = max;
        // Range is taken against the current axisMin, which a later calculateMinMax may still move
        // unless customMin is set.
        axisRange = Math.abs(max - axisMin);
    }

    public final void setMinToZero() {
        customMin = true;
        axisMin = 0f;
        axisRange = Math.abs(axisMax - 0f);
    }

}
