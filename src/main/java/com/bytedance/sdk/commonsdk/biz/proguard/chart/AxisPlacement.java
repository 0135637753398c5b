/*
 * Places axis labels either outside or inside the chart area.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.chart;

public enum AxisPlacement {
    OUTSIDE_CHART,
    INSIDE_CHART;

    AxisPlacement() {
    }
}
