/*
 * Axis variant adding a label position and label count bounds.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.chart;

public final class YAxis
        extends AxisBase {
    public LabelPosition labelPosition;
    public int maxLabelCount;
    public int minLabelCount;
}
