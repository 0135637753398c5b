/*
 * Base for chart axis renderers, holding the axis settings, a value transformer and four paints.
 * computeAxisRange turns the pixel content area into a value range and hands it to
 * computeAxisValues. computeAxisValues then fills the axis settings with evenly spaced tick
 * values, the tick count and the number of decimals to show.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.renderer;

import android.graphics.Paint;
import android.graphics.RectF;

import com.bytedance.sdk.commonsdk.biz.proguard.base.BasePlayer;
import com.bytedance.sdk.commonsdk.biz.proguard.chart.AxisBase;
import com.bytedance.sdk.commonsdk.biz.proguard.chartutil.ChartUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.chartutil.ChartViewport;
import com.bytedance.sdk.commonsdk.biz.proguard.chartutil.PointD;
import com.bytedance.sdk.commonsdk.biz.proguard.events.TransformHelper;

public abstract class AxisRenderer extends BasePlayer {
    public final AxisBase axisSettings;
    public Paint axisLinePaint;
    public Paint gridPaint;
    public Paint labelPaint;
    public Paint limitLinePaint;
    public final TransformHelper transformer;

    public AxisRenderer(ChartViewport chartViewport, TransformHelper transformHelper, AxisBase axisBase) {
        super(chartViewport);
        this.transformer = transformHelper;
        this.axisSettings = axisBase;
        // Paints are created only when a viewport is given; without one, all four paint fields
        // stay null.
        if (chartViewport != null) {
            Paint paint = new Paint(1);
            this.labelPaint = paint;
            Paint paint2 = new Paint();
            this.gridPaint = paint2;
            paint2.setColor(-7829368);
            this.gridPaint.setStrokeWidth(1.0f);
            this.gridPaint.setStyle(Paint.Style.STROKE);
            // An alpha of 90 out of 255 makes grid lines translucent.
            this.gridPaint.setAlpha(90);
            Paint paint3 = new Paint();
            this.axisLinePaint = paint3;
            paint3.setColor(-16777216);
            this.axisLinePaint.setStrokeWidth(1.0f);
            this.axisLinePaint.setStyle(Paint.Style.STROKE);
            Paint paint4 = new Paint(1);
            this.limitLinePaint = paint4;
            paint4.setStyle(Paint.Style.STROKE);
        }
    }

    public void computeAxisRange(float f, float f2) {
        // with a usable content area, take the range from the values at its top and bottom edges
        if (viewport != null && viewport.contentRect.width() > 10.0f && !viewport.isEmpty()) {
            RectF rectF = viewport.contentRect;
            TransformHelper transformHelper = this.transformer;
            PointD mapPoint = transformHelper.mapPoint(rectF.left, rectF.top);
            PointD mapPoint2 = this.transformer.mapPoint(viewport.contentRect.left, viewport.contentRect.bottom);
            f2 = (float) mapPoint.y;
            f = (float) mapPoint2.y;
            // Called only after the y values have been copied out of the points.
            PointD.recyclePoint(mapPoint);
            PointD.recyclePoint(mapPoint2);
        }
        computeAxisValues(f, f2);
    }

    public void computeAxisValues(float f, float f2) {
        AxisBase axisBase = this.axisSettings;
        int i = axisBase.defaultLabelCount;
        double abs = Math.abs(f2 - f);
        // A label count of zero, a zero span or an infinite span skips straight to clearing the
        // entries below.
        if (i != 0 && !(abs <= 0.0d) && !Double.isInfinite(abs)) {
            double niceNumber = ChartUtils.niceNumber(abs / i);
            // When granularityEnabled is set, granularity is the minimum interval.
            if (axisBase.granularityEnabled) {
                double d = axisBase.granularity;
                if (niceNumber < d) {
                    niceNumber = d;
                }
            }
            double niceNumber2 = ChartUtils.niceNumber(Math.pow(10.0d, (int) Math.log10(niceNumber)));
            int i2 = (int) (niceNumber / niceNumber2);
            // For example, an interval of 70 with a magnitude step of 10 gives 7, which is over 5,
            // so the interval becomes floor(100) = 100.
            if (i2 > 5) {
                niceNumber = Math.floor(niceNumber2 * 10.0d);
            }
            // The first tick is the smallest multiple of the interval not below f, and the last is
            // the largest not above f2. With f = 3, f2 = 47 and interval 10, these are 10 and 40,
            // and the loop counts 10, 20, 30, 40 as 4 labels.
            double ceil = niceNumber == 0.0d ? 0.0d : Math.ceil(f / niceNumber) * niceNumber;
            double normalize = niceNumber == 0.0d ? 0.0d : ChartUtils.normalize(Math.floor(f2 / niceNumber) * niceNumber);
            int i3 = 0;
            if (niceNumber != 0.0d) {
                for (double d2 = ceil; d2 <= normalize; d2 += niceNumber) {
                    i3++;
                }
            }
            axisBase.labelCount = i3;
            // The array only grows. A large enough old array is reused, so slots past labelCount
            // may keep older values.
            if (axisBase.entries.length < i3) {
                axisBase.entries = new float[i3];
            }
            for (int i4 = 0; i4 < i3; i4++) {
                // Since -0.0 == 0.0 is true in Java, this replaces a negative zero with a positive
                // one.
                if (ceil == 0.0d) {
                    ceil = 0.0d;
                }
                axisBase.entries[i4] = (float) ceil;
                ceil += niceNumber;
            }
            if (niceNumber < 1.0d) {
                // For example, an interval of 0.05 gives -log10 of about 1.30, rounded up to 2
                // decimals.
                axisBase.decimals = (int) Math.ceil(-Math.log10(niceNumber));
                return;
            } else {
                axisBase.decimals = 0;
                return;
            }
        }
        // An invalid range leaves an empty entry array and a label count of zero.
        axisBase.entries = new float[0];
        axisBase.labelCount = 0;
    }
}
