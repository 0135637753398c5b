package com.bytedance.sdk.commonsdk.biz.proguard.chartutil;

import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * The chart's drawing area: the view size, the content rectangle inside the offsets, and the
 * zoom/pan matrix applied between value and pixel space.
 */
public class ChartViewport {
    public final RectF contentRect = new RectF();
    public final Matrix matrix = new Matrix();
    public float chartWidth;
    public float chartHeight;
    private final float[] matrixValues = new float[9];

    /** Sets the view size; the content rectangle keeps its offsets from the edges. */
    public void setChartDimens(float width, float height) {
        float left = contentRect.left;
        float top = contentRect.top;
        float right = chartWidth - contentRect.right;
        float bottom = offsetBottom();
        chartWidth = width;
        chartHeight = height;
        contentRect.set(left, top, width - right, height - bottom);
    }

    /** Space between the content rectangle and the bottom edge of the view. */
    public float offsetBottom() {
        return chartHeight - contentRect.bottom;
    }

    /** True when the chart is not zoomed in vertically, so the whole value range is visible. */
    public boolean isEmpty() {
        matrix.getValues(matrixValues);
        return matrixValues[Matrix.MSCALE_Y] <= 1.0f;
    }
}
