/*
 * Shows the detail of one cooperation item. initView reads the "shortId" extra and, only when it
 * is present, requests the detail on an IO thread, passing the result to the view model through
 * ResponseObserver code 2. initData observes detailData through an InvestorShortObserver. The four
 * statistic rows register click listeners with indices 0 to 3. setupRevenueChart and
 * setupDataChart each draw a line chart with one point per list index. They give the same list to
 * a DateAxisValueFormatter for the x-axis labels and fix the x range to 0 through size minus 1.
 */
package com.drarario.xingyaorensheng.ui.invest;

import android.content.Intent;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.bytedance.sdk.commonsdk.biz.proguard.chart.LabelPosition;
import com.bytedance.sdk.commonsdk.biz.proguard.chart.YAxis;
import com.bytedance.sdk.commonsdk.biz.proguard.chart.ValueAxis;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.ResponseObserver;
import com.bytedance.sdk.commonsdk.biz.proguard.chartutil.ChartUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.invest.DateAxisValueFormatter;
import com.bytedance.sdk.commonsdk.biz.proguard.invest.InvestorShortObserver;
import com.bytedance.sdk.commonsdk.biz.proguard.invest.InvestorShortDetailClickListener;
import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.base.BaseMVVMActivity;
import com.drarario.xingyaorensheng.bean.DataStatisticsType;
import com.drarario.xingyaorensheng.bean.ShortDailyStatsInfo;
import com.drarario.xingyaorensheng.bean.ShortRevenueStats;
import com.drarario.xingyaorensheng.databinding.ActivityInvestorShortDetailBinding;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.RetrofitManager;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 短剧收益详情
 */
public class InvestorShortDetailActivity extends BaseMVVMActivity<InvestorShortDetailVM, ActivityInvestorShortDetailBinding> {
    public List<ShortDailyStatsInfo> items = new ArrayList<>();
    @Override
    public final boolean isStatusTextColor() {
        return true;
    }

    /**
     * Click indices 0, 1, 2 and 3 go with the views, likes, shares and paid-views rows, and each
     * listener receives this activity and its index.
     */
    @Override
    public final void initEvent() {
        // 数据统计类型切换按钮的事件处理
        mViewBinding.llViewsCount.setOnClickListener(new InvestorShortDetailClickListener(this, 0));
        mViewBinding.llLikes.setOnClickListener(new InvestorShortDetailClickListener(this, 1));
        mViewBinding.llShares.setOnClickListener(new InvestorShortDetailClickListener(this, 2));
        mViewBinding.llPaidViews.setOnClickListener(new InvestorShortDetailClickListener(this, 3));
    }

    @Override
    public final void initView() {
        mViewBinding.titleLayout.leftIv.setOnClickListener(v -> {
            finish();
        });
        mViewBinding.titleLayout.title.setText("短剧合作");
        Intent intent = getIntent();
        // Without the extra no request is sent, so detailData never gets a value and its observer
        // is never called.
        if (intent.hasExtra("shortId")){
            // getLongExtra returns the default 0 only when the stored extra is not a long.
            Long shortId = intent.getLongExtra("shortId", 0);
            // 请求短剧详情
            HashMap<String, String> params = new HashMap<>();
            // The API takes the id as a string map value, so a shortId of 42 is sent as "42".
            params.put("shortId", String.valueOf(shortId));
            // The response comes back on the main thread, and the view model is given to
            // ResponseObserver in both of its first two arguments.
            RetrofitManager.getInstance().create(APIService.class).getInvestorShortDetail(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseObserver(mViewModel, mViewModel, 2));
        }
    }

    @Override
    public final void initData() {
        // 监听短剧详情数据
        mViewModel.detailData.observe(this, new InvestorShortObserver(this, 1));
    }

    /**
     * Plots daily earnings with x as the list index. For example, three items give points at x 0,
     * 1 and 2 with heights equal to each item's getDailyEarnings. The formatter gets the same list
     * with mode 0, so an axis index can be matched to its item.
     */
    public final void setupRevenueChart(List<ShortRevenueStats> data) {
        LineChart chart = mViewBinding.revenuLineChart;

        // 设置数据
        List<Entry> entries = new ArrayList<>();
        // Points use positions rather than dates, so the list order is the order along the x-axis.
        for (int i = 0; i < data.size(); i++) {
            entries.add(new Entry(i, data.get(i).getDailyEarnings()));
        }

        // 配置数据集
        LineDataSet dataSet = new LineDataSet(entries, "收益趋势");
        dataSet.setLineWidth(2f);
        dataSet.setColor(ContextCompat.getColor(this, R.color.colorBlue));
        dataSet.setValueTextColor(Color.BLACK);
        dataSet.setDrawCircles(true);
        dataSet.setDrawValues(true);

        // 设置数据
        LineData lineData = new LineData(dataSet);
        chart.setData(lineData);

        // 配置坐标轴
        YAxis xAxis = chart.getXAxis();
        xAxis.labelPosition = LabelPosition.BOTTOM;
        xAxis.drawGridLines = false;
        // 自定义X轴值显示
        xAxis.valueFormatter = new DateAxisValueFormatter(data, 0);
        // With items, the axis runs from 0 to size minus 1 with a step of 1, so labels fall only
        // on whole indices: 5 items give 0 to 4. An empty list pins both ends at 0.
        if (data.size() > 0) {
            xAxis.setMinToZero();
            xAxis.setCustomMax(data.size() - 1.0F);
            xAxis.granularity = 1f;
            xAxis.granularityEnabled = true;
        } else {
            xAxis.setMinToZero();
            xAxis.setCustomMax(0.0F); // 为空时只在0显示
        }

// 左侧坐标轴设置（显示刻度值）
        ValueAxis leftAxis = chart.getAxisLeft();
        leftAxis.enabled = true;
        leftAxis.drawLabels = true;
        leftAxis.drawAxisLine = false;
        leftAxis.drawGridLines = true;
        leftAxis.showLimitLines = true;
// 右侧坐标轴设置（隐藏）
        ValueAxis rightAxis = chart.getAxisRight();
        rightAxis.drawLabels = false;
        rightAxis.enabled = false;
        rightAxis.drawAxisLine = false;
        rightAxis.scale = ChartUtils.convertDpToPixel(0f);

        chart.getDescription().enabled = false;
        chart.getDescription().text = "日期 - 数量 折线图";
        chart.getDescription().useLargeTextSize();
        chart.getDescription().textColor = Color.BLACK;

        // 其他优化设置
        chart.setNoDataText("暂无数据");
        chart.setDrawGridBackground(false);
        chart.getLegend().enabled = false;



        chart.getAxisLeft().enabled = true;
        chart.setScaleYEnabled(false); // 禁止Y轴缩放
        // Calling this after setData makes the chart recompute its ranges from the new entries,
        // and invalidate below then redraws it.
        chart.notifyDataSetChanged();

        // The marker label "收益" separates the revenue chart's popup from the data chart's "流量".
        CustomMarkerView mv = new CustomMarkerView(this, R.layout.custom_marker_view, chart, "收益");
        chart.setMarker(mv);


// 刷新图表
        chart.invalidate();
    }

    /**
     * Draws one chosen metric per day: type selects shares, likes, views or paid views for every
     * point, with x again the list index.
     */
    public final void setupDataChart(List<ShortDailyStatsInfo> data, DataStatisticsType type) {
        LineChart chart = mViewBinding.dataLineChart;

        // 设置数据
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // A type not matched by these cases adds no point for that day, yet the x range below
            // still spans the whole list.
            switch (type){
                case SHARES:
                    entries.add(new Entry(i, data.get(i).getShares()));
                    break;
                case LIKES:
                    entries.add(new Entry(i, data.get(i).getLikes()));
                    break;
                case VIEWS:
                    entries.add(new Entry(i, data.get(i).getViews()));
                    break;
                case PAID_VIEWS:
                    entries.add(new Entry(i, data.get(i).getPaidViews()));
                    break;
            }
        }

        // 配置数据集
        LineDataSet dataSet = new LineDataSet(entries, "数量统计");
        dataSet.setLineWidth(2f);
        dataSet.setColor(ContextCompat.getColor(this, R.color.colorAccent));
        dataSet.setValueTextColor(Color.BLACK);
        dataSet.setDrawCircles(true);
        dataSet.setDrawValues(true);

        // 设置数据
        LineData lineData = new LineData(dataSet);
        chart.setData(lineData);

        // 配置坐标轴
        YAxis xAxis = chart.getXAxis();
        xAxis.labelPosition = LabelPosition.BOTTOM;
        xAxis.drawGridLines = false;
        // 自定义X轴值显示
        xAxis.valueFormatter = new DateAxisValueFormatter(data, 1);
        // This branch behaves the same as in the revenue chart: 0 to size minus 1 with a step of
        // 1, or a single 0 position when the list is empty.
        if (data.size() > 0) {
            xAxis.setMinToZero();
            xAxis.setCustomMax(data.size() - 1.0F);
            xAxis.granularity = 1f;
            xAxis.granularityEnabled = true;
        } else {
            xAxis.setMinToZero();
            xAxis.setCustomMax(0.0F); // 为空时只在0显示
        }

// 左侧坐标轴设置（显示刻度值）
        ValueAxis leftAxis = chart.getAxisLeft();
        leftAxis.enabled = true;
        leftAxis.drawLabels = true;
        leftAxis.drawAxisLine = false;
        leftAxis.drawGridLines = true;
        leftAxis.showLimitLines = true;
// 右侧坐标轴设置（隐藏）
        ValueAxis rightAxis = chart.getAxisRight();
        rightAxis.drawLabels = false;
        rightAxis.enabled = false;
        rightAxis.drawAxisLine = false;
        rightAxis.scale = ChartUtils.convertDpToPixel(0f);

        chart.getDescription().enabled = false;
        chart.getDescription().text = "日期 - 数量 折线图";
        chart.getDescription().useLargeTextSize();
        chart.getDescription().textColor = Color.BLACK;

        // 其他优化设置
        chart.setNoDataText("暂无数据");
        chart.setDrawGridBackground(false);
        chart.getLegend().enabled = false;



        chart.getAxisLeft().enabled = true;
        chart.setScaleYEnabled(false); // 禁止Y轴缩放
        chart.notifyDataSetChanged();

        // The marker is rebuilt on every call, so switching the metric type also replaces the
        // popup.
        CustomMarkerView mv = new CustomMarkerView(this, R.layout.custom_marker_view, chart, "流量");
        chart.setMarker(mv);


// 刷新图表
        chart.invalidate();
    }

}
