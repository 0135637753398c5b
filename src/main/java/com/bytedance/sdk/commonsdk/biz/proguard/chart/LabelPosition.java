/*
 * Label positions: top, bottom, both sides, or inside top or bottom.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.chart;

public enum LabelPosition {
    TOP,
    BOTTOM,
    BOTH_SIDED,
    TOP_INSIDE,
    BOTTOM_INSIDE;

    LabelPosition() {
    }
}
