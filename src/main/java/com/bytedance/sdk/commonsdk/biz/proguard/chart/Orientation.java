/*
 * Two layout orientations, horizontal and vertical, mapped by OrientationSwitchMap.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.chart;

public enum Orientation {
    HORIZONTAL,
    VERTICAL;

    Orientation() {
    }
}
