/*
 * Maps each Orientation ordinal to a case number, VERTICAL to 1 and HORIZONTAL to 2, for switching
 * on orientation. Each assignment is guarded separately, so a constant missing at runtime leaves
 * its slot 0 without breaking the other.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.chart;

public abstract class OrientationSwitchMap {

    public static final int[] $SwitchMap$com$bytedance$sdk$commonsdk$biz$proguard$chart$Orientation =
            new int[Orientation.values().length];


    static {
        try {
            $SwitchMap$com$bytedance$sdk$commonsdk$biz$proguard$chart$Orientation[Orientation.VERTICAL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$bytedance$sdk$commonsdk$biz$proguard$chart$Orientation[Orientation.HORIZONTAL.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
