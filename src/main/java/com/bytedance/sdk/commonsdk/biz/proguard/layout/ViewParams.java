/*
 * Plain holder of layout settings for one view, with width unset at -1 and height defaulting to
 * WRAP_CONTENT.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.layout;

import android.view.ViewGroup;

public final class ViewParams {
    public String tag;
    public float maxWidth;
    public int maxHeight;
    public float offsetX;
    public float offsetY;

    /**
     * Margins are boxed so they stay null until set, unlike the zero a float would start at.
     */
    public Float marginLeft;
    public Float marginTop;
    public Float marginRight;
    public Float marginBottom;

    public ViewParams(){
        maxWidth = -1;
        maxHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
