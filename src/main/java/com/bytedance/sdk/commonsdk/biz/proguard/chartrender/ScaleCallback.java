package com.bytedance.sdk.commonsdk.biz.proguard.chartrender;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.bytedance.sdk.commonsdk.biz.proguard.chartdata.ScatterDataSet;

/**
 * Draws one scatter shape centred at (x, y).
 */
public interface ScaleCallback {
    void renderShape(Canvas canvas, ScatterDataSet dataSet, float x, float y, Paint paint);
}
