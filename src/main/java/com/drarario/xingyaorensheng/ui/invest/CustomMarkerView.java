/*
 * Chart marker that fills its bound layout with the touched point's value and the metric title
 * whenever a point is highlighted.
 */
package com.drarario.xingyaorensheng.ui.invest;

import android.content.Context;

import com.drarario.xingyaorensheng.databinding.CustomMarkerViewBinding;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;

import java.text.DecimalFormat;

/**
 * Marker of the investor charts: the touched point's value over the metric's title (e.g. "流量").
 */
public class CustomMarkerView extends MarkerView {
    public final CustomMarkerViewBinding binding;
    public final String title;
    /**
     * #.## keeps at most two decimals and drops trailing zeros, so 3.14159 shows as 3.14 and 7.0
     * as 7.
     */
    public final DecimalFormat format = new DecimalFormat("#.##");

    public CustomMarkerView(Context context, int layoutResource, LineChart chart, String title) {
        super(context, layoutResource);
        // The layout's root is the marker's first child, which the MarkerView constructor has just
        // inflated.
        this.binding = CustomMarkerViewBinding.bind(getChildAt(0));
        this.title = title;
        setChartView(chart);
    }

    @Override
    public void refreshContent(Entry e) {
        binding.tvContent.setText(format.format(e.getY()));
        binding.tvTitle.setText(title);
        // The base call comes after the texts are set, because the base then measures and lays out
        // the marker with its new content.
        super.refreshContent(e);
    }
}
