/*
 * Color and shadow settings for an alert overlay; a color of 1 means unset.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.face2;

public final class OverlayStyle {

    public int titleColor = 1;
    public int msgColor = 1;
    public int confirmColor = 1;
    public int cancelColor = 1;
    public float backgroundShadowAlpha = 0.25f;
}
