/*
 * Vertical alignment choices: top, center or bottom.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.chart;

public enum VerticalAlignment {
    TOP,
    CENTER,
    BOTTOM;

    VerticalAlignment() {
    }
}
