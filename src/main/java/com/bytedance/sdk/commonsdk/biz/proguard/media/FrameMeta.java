package com.bytedance.sdk.commonsdk.biz.proguard.media;

/**
 * Sensor and screen-colour data recorded with one liveness video frame: the ambient light value and
 * its accuracy, and the colour shown on screen (as text) while the frame was taken.
 */
public final class FrameMeta {
    public float lightValue;
    public int accuracy;
    public String color;
}
