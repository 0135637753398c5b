/*
 * Two ordering directions: left to right or right to left.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.chart;

public enum Direction {
    LEFT_TO_RIGHT,
    RIGHT_TO_LEFT;

    Direction() {
    }
}
