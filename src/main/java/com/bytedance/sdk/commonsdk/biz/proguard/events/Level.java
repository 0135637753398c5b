/*
 * Defines two levels, L0 and L1, whose int values are 0 and 1, readable through the public field
 * or value().
 */
package com.bytedance.sdk.commonsdk.biz.proguard.events;

public enum Level {
    L0(0),

    L1(1);

    public final int value;

    Level(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
