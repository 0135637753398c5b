/*
 * Shapes a legend marker can take, including none and empty.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.chart;

public enum LegendForm {
    NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE;

    LegendForm() {
    }
}
