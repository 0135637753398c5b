/*
 * Horizontal alignment choices: left, center or right.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.chart;

public enum HorizontalAlignment {
    LEFT,
    CENTER,
    RIGHT;

    HorizontalAlignment() {
    }
}
