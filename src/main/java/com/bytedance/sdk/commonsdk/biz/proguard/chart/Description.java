/*
 * Chart description component adding text and its paint alignment.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.chart;

import android.graphics.Paint;

public final class Description
        extends ComponentBase {
    public Paint.Align textAlign;
    public String text;
}
