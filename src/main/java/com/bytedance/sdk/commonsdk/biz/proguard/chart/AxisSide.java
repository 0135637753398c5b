/*
 * Selects which side, left or right, an axis belongs to.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.chart;

public enum AxisSide {
    LEFT,
    RIGHT;

    AxisSide() {
    }
}
