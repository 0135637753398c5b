// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), written for this build.
package com.github.mikephil.charting.components;

import com.bytedance.sdk.commonsdk.biz.proguard.chart.ComponentBase;

/** The chart's legend: one colour box and label per data set, drawn at the bottom left. */
public class Legend extends ComponentBase {
}
