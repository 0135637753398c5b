// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), written for this build.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.bytedance.sdk.commonsdk.biz.proguard.chart.AxisSide;
import com.bytedance.sdk.commonsdk.biz.proguard.chart.LabelPosition;
import com.bytedance.sdk.commonsdk.biz.proguard.chart.ValueAxis;
import com.bytedance.sdk.commonsdk.biz.proguard.chart.YAxis;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.text.DecimalFormat;

/**
 * A line chart: x axis (its label data lives in the renamed chart.YAxis), left and right value axes,
 * grid, one polyline per data set with optional circles and values, and a marker over the entry
 * nearest to a tap.
 */
public class LineChart extends Chart {
    private final YAxis xAxis = new YAxis();
    private final ValueAxis axisLeft = new ValueAxis(AxisSide.LEFT);
    private final ValueAxis axisRight = new ValueAxis(AxisSide.RIGHT);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DecimalFormat valueFormat = new DecimalFormat("#.##");
    private LineData data;
    /**
     * This defaults to true here, while MPAndroidChart leaves the grid background off until
     * setDrawGridBackground(true) is called.
     */
    private boolean drawGridBackground = true;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private Entry highlighted;
    private float xMin;
    private float xMax;

    public LineChart(Context context) {
        super(context);
        init();
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        xAxis.labelPosition = LabelPosition.TOP;
        setWillNotDraw(false);
    }

    public void setData(LineData data) {
        this.data = data;
        highlighted = null;
        notifyDataSetChanged();
    }

    public LineData getData() {
        return data;
    }

    public YAxis getXAxis() {
        return xAxis;
    }

    public ValueAxis getAxisLeft() {
        return axisLeft;
    }

    public ValueAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    /**
     * The scale flags are only stored. Nothing here zooms or drags the chart, unlike the pinch and
     * drag gestures of MPAndroidChart.
     */
    public void setScaleEnabled(boolean enabled) {
        scaleXEnabled = enabled;
        scaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        scaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return scaleXEnabled;
    }

    public boolean isScaleYEnabled() {
        return scaleYEnabled;
    }

    public Entry getHighlighted() {
        return highlighted;
    }

    @Override
    public void notifyDataSetChanged() {
        if (!hasData()) {
            invalidate();
            return;
        }
        xMin = data.getXMin();
        xMax = data.getXMax();
        xAxis.calculateMinMax(xMin, xMax);
        axisLeft.calculateMinMax(data.getYMin(), data.getYMax());
        axisRight.calculateMinMax(data.getYMin(), data.getYMax());
        invalidate();
    }

    @Override
    protected boolean hasData() {
        return data != null && data.getEntryCount() > 0;
    }

    /** The plot area inside the padding, the axis labels and the legend. */
    private RectF contentRect() {
        textPaint.setTextSize(axisLeft.textSize);
        float left = getPaddingLeft() + dp(8);
        float right = getWidth() - getPaddingRight() - dp(8);
        float top = getPaddingTop() + dp(8);
        float bottom = getHeight() - getPaddingBottom() - dp(8);
        if (axisLeft.enabled && axisLeft.drawLabels) {
            left += textPaint.measureText(valueFormat.format(axisLeft.axisMax)) + axisLeft.xOffset;
        }
        if (axisRight.enabled && axisRight.drawLabels) {
            right -= textPaint.measureText(valueFormat.format(axisRight.axisMax)) + axisRight.xOffset;
        }
        float labelHeight = xAxis.textSize + xAxis.yOffset;
        if (xAxis.enabled && xAxis.drawLabels) {
            if (xAxis.labelPosition == LabelPosition.TOP || xAxis.labelPosition == LabelPosition.BOTH_SIDED) {
                top += labelHeight;
            }
            if (xAxis.labelPosition == LabelPosition.BOTTOM || xAxis.labelPosition == LabelPosition.BOTH_SIDED) {
                bottom -= labelHeight;
            }
        }
        if (legend.enabled) {
            bottom -= legend.textSize + legend.yOffset;
        }
        return new RectF(left, top, right, bottom);
    }

    private float px(RectF rect, float x) {
        float range = xMax - xMin;
        return range == 0 ? rect.centerX() : rect.left + (x - xMin) / range * rect.width();
    }

    private float py(RectF rect, ValueAxis axis, float y) {
        float range = axis.axisRange == 0 ? 1 : axis.axisRange;
        float fraction = (y - axis.axisMin) / range;
        return rect.bottom - fraction * rect.height();
    }

    @Override
    protected void drawChart(Canvas canvas) {
        RectF rect = contentRect();
        if (drawGridBackground) {
            gridPaint.setStyle(Paint.Style.FILL);
            gridPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(rect, gridPaint);
        }
        drawValueAxis(canvas, rect, axisLeft, true);
        drawValueAxis(canvas, rect, axisRight, false);
        drawXAxis(canvas, rect);
        // Every set is scaled against the left axis. MPAndroidChart picks the left or right axis
        // for each set by its axis dependency.
        for (LineDataSet set : data.getDataSets()) {
            drawDataSet(canvas, rect, set);
        }
        if (legend.enabled) {
            float x = rect.left;
            float y = getHeight() - getPaddingBottom() - legend.yOffset;
            textPaint.setTextSize(legend.textSize);
            textPaint.setTextAlign(Paint.Align.LEFT);
            for (LineDataSet set : data.getDataSets()) {
                linePaint.setStyle(Paint.Style.FILL);
                linePaint.setColor(set.getColor());
                canvas.drawRect(x, y - legend.textSize * 0.8f, x + legend.textSize * 0.8f, y, linePaint);
                x += legend.textSize;
                textPaint.setColor(legend.textColor);
                String label = set.getLabel() != null ? set.getLabel() : "";
                canvas.drawText(label, x, y, textPaint);
                x += textPaint.measureText(label) + legend.xOffset * 2;
            }
        }
        if (highlighted != null && marker != null) {
            ValueAxis axis = axisLeft;
            marker.refreshContent(highlighted);
            marker.draw(canvas, px(rect, highlighted.getX()), py(rect, axis, highlighted.getY()));
        }
    }

    private void drawValueAxis(Canvas canvas, RectF rect, ValueAxis axis, boolean left) {
        if (!axis.enabled) {
            return;
        }
        int count = axis.labelCount > 0 ? axis.labelCount : axis.defaultLabelCount;
        gridPaint.setStyle(Paint.Style.STROKE);
        textPaint.setTextSize(axis.textSize);
        textPaint.setColor(axis.textColor);
        textPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        for (int i = 0; i < count; i++) {
            float value = axis.axisMin + axis.axisRange * i / Math.max(1, count - 1);
            float y = py(rect, axis, value);
            if (axis.drawGridLines) {
                gridPaint.setColor(Color.LTGRAY);
                gridPaint.setStrokeWidth(dp(0.5f));
                canvas.drawLine(rect.left, y, rect.right, y, gridPaint);
            }
            if (axis.drawLabels) {
                float x = left ? rect.left - axis.xOffset : rect.right + axis.xOffset;
                canvas.drawText(valueFormat.format(value), x, y + axis.textSize / 3, textPaint);
            }
        }
        if (axis.drawAxisLine) {
            gridPaint.setColor(axis.axisColor);
            gridPaint.setStrokeWidth(dp(axis.axisLineWidth));
            float x = left ? rect.left : rect.right;
            canvas.drawLine(x, rect.top, x, rect.bottom, gridPaint);
        }
    }

    private void drawXAxis(Canvas canvas, RectF rect) {
        if (!xAxis.enabled) {
            return;
        }
        boolean top = xAxis.labelPosition == LabelPosition.TOP || xAxis.labelPosition == LabelPosition.TOP_INSIDE;
        if (xAxis.drawAxisLine) {
            gridPaint.setStyle(Paint.Style.STROKE);
            gridPaint.setColor(xAxis.axisColor);
            gridPaint.setStrokeWidth(dp(xAxis.axisLineWidth));
            float y = top ? rect.top : rect.bottom;
            canvas.drawLine(rect.left, y, rect.right, y, gridPaint);
        }
        if (!xAxis.drawLabels && !xAxis.drawGridLines) {
            return;
        }
        textPaint.setTextSize(xAxis.textSize);
        textPaint.setColor(xAxis.textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Labels and vertical grid lines go at each entry of the first data set. MPAndroidChart
        // instead spaces them by the axis label count and granularity.
        LineDataSet first = data.getDataSets().get(0);
        for (Entry e : first.getEntries()) {
            float x = px(rect, e.getX());
            if (xAxis.drawGridLines) {
                gridPaint.setColor(Color.LTGRAY);
                gridPaint.setStrokeWidth(dp(0.5f));
                canvas.drawLine(x, rect.top, x, rect.bottom, gridPaint);
            }
            if (xAxis.drawLabels) {
                String label = xAxis.valueFormatter != null
                        ? xAxis.valueFormatter.getFormattedValue(e.getX()) : valueFormat.format(e.getX());
                float y = top ? rect.top - xAxis.yOffset : rect.bottom + xAxis.yOffset + xAxis.textSize;
                canvas.drawText(label, x, y, textPaint);
            }
        }
    }

    private void drawDataSet(Canvas canvas, RectF rect, LineDataSet set) {
        if (set.getEntryCount() == 0) {
            return;
        }
        Path path = new Path();
        boolean started = false;
        for (Entry e : set.getEntries()) {
            float x = px(rect, e.getX());
            float y = py(rect, axisLeft, e.getY());
            if (started) {
                path.lineTo(x, y);
            } else {
                path.moveTo(x, y);
                started = true;
            }
        }
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(set.getColor());
        linePaint.setStrokeWidth(dp(set.getLineWidth()));
        canvas.drawPath(path, linePaint);
        textPaint.setTextSize(dp(9));
        textPaint.setColor(set.getValueTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (Entry e : set.getEntries()) {
            float x = px(rect, e.getX());
            float y = py(rect, axisLeft, e.getY());
            // Circles have a fixed 4dp radius in the line colour and no hole. MPAndroidChart takes
            // the radius, colour and hole from the data set.
            if (set.isDrawCirclesEnabled()) {
                linePaint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(x, y, dp(4), linePaint);
            }
            if (set.isDrawValuesEnabled()) {
                canvas.drawText(valueFormat.format(e.getY()), x, y - dp(6), textPaint);
            }
        }
    }

    /** A tap highlights the entry whose x is nearest; a tap with no data clears it. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return event.getAction() == MotionEvent.ACTION_DOWN || super.onTouchEvent(event);
        }
        if (!hasData()) {
            highlighted = null;
            return true;
        }
        RectF rect = contentRect();
        Entry nearest = null;
        float best = Float.MAX_VALUE;
        // Only horizontal distance counts and there is no limit, so any tap with data selects an
        // entry. MPAndroidChart also weighs vertical distance and ignores taps beyond a maximum
        // highlight distance.
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                float distance = Math.abs(px(rect, e.getX()) - event.getX());
                if (distance < best) {
                    best = distance;
                    nearest = e;
                }
            }
        }
        // A second tap on the highlighted entry keeps it highlighted, whereas in MPAndroidChart
        // the same tap clears the highlight.
        highlighted = nearest;
        if (marker instanceof MarkerView) {
            ((MarkerView) marker).setChartView(this);
        }
        invalidate();
        performClick();
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
