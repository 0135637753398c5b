/*
 * Investor dashboard screen: initView fills the title bar and the cached user's avatar and name,
 * initData requests investor info on an IO thread and watches the view model's investorInfoData,
 * and initEvent attaches one click listener type, told apart by codes 0 to 6, to the short list,
 * withdraw, tips and four metric rows. showStatsChart redraws the line chart for one chosen metric
 * across a list of daily stats. The public statsList and investorInfo fields start out as an empty
 * list and an empty InvestorInfo rather than null.
 */
package com.drarario.xingyaorensheng.ui.invest;

import android.graphics.Color;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks2.InvestorInfoCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.chart.YAxis;
import com.bytedance.sdk.commonsdk.biz.proguard.chart.LabelPosition;
import com.bytedance.sdk.commonsdk.biz.proguard.chart.ValueAxis;
import com.bytedance.sdk.commonsdk.biz.proguard.colors.ChartColors;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bytedance.sdk.commonsdk.biz.proguard.invest.DateAxisFormatter;
import com.bytedance.sdk.commonsdk.biz.proguard.invest.InvestmentMainClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.invest.InvestorShortObserver;
import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.base.BaseMVVMActivity;
import com.drarario.xingyaorensheng.bean.DataStatisticsType;
import com.drarario.xingyaorensheng.bean.InvestorInfo;
import com.drarario.xingyaorensheng.bean.ShortDailyStats;
import com.drarario.xingyaorensheng.bean.UserInfoBean;
import com.drarario.xingyaorensheng.databinding.ActivityInvestmentMainBinding;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.RetrofitManager;
import com.drarario.xingyaorensheng.net.data.APIConfig;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class InvestmentMainActivity extends BaseMVVMActivity<InvestmentMainVM, ActivityInvestmentMainBinding> {

    public List<ShortDailyStats> statsList = new ArrayList<>();
    public InvestorInfo investorInfo;

    public InvestmentMainActivity() {
        this.investorInfo = new InvestorInfo();
    }

    /**
     * Index into ChartColors.palette that picks the line's colour.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Plots one metric per day: stats row i becomes the point (i, value), so the x axis runs over
     * list positions rather than dates. For example, three rows with views 5, 8 and 2 and type
     * VIEWS yield points (0,5), (1,8), (2,2) and a date list of the three statDate values in the
     * same order. A null selectedType throws from the switch.
     */
    public final void showStatsChart(List<ShortDailyStats> data, DataStatisticsType selectedType) {
        LineChart lineChart = mViewBinding.lineChart;
        // 准备数据
        final ArrayList<Long> xValues = new ArrayList<>();
        ArrayList<Entry> yValues = new ArrayList<>();

        for (int i = 0; i < data.size(); i++) {
            ShortDailyStats entry = data.get(i);
            float value;
            switch (selectedType) {
                case LIKES:
                    value = entry.getLikes();
                    break;
                case SHARES:
                    value = entry.getShares();
                    break;
                case VIEWS:
                    value = entry.getViews();
                    break;
                case PAID_VIEWS:
                    value = entry.getPaidViews();
                    break;
                // Types without a case here plot as a flat zero line rather than failing.
                default:
                    value = 0;
                    break;
            }
            yValues.add(new Entry(i, value));
            // Dates are kept in a list parallel to the entries, so position i in xValues is the
            // day of point i.
            xValues.add(entry.getStatDate());
        }

        LineDataSet lineDataSet = new LineDataSet(yValues, "数量统计");
        lineDataSet.setColor(ChartColors.palette[DEFAULT_INDEX]);
        lineDataSet.setValueTextColor(Color.BLACK);
        // 绘制点
        lineDataSet.setDrawCircles(true);
        // 绘制值
        lineDataSet.setDrawValues(true);

        LineData lineData = new LineData(lineDataSet);
        lineChart.setData(lineData);

        YAxis xAxis = lineChart.getXAxis();
        xAxis.labelPosition = LabelPosition.BOTTOM;
        xAxis.drawLabels = false;
        // The formatter receives the dates in the same order as the points, index for index.
        xAxis.valueFormatter = new DateAxisFormatter(xValues);

        ValueAxis yAxis = lineChart.getAxisLeft();
        yAxis.enabled = true;
        yAxis.drawGridLines = true;
        yAxis.drawAxisLine = true;
        // 是否显示y轴标签
        yAxis.drawLabels = true;
        yAxis.showLimitLines = false;
        // Anchors the axis at zero and, with granularity 1, keeps ticks on whole numbers because
        // the plotted values are counts.
        yAxis.setMinToZero();
        yAxis.granularity = 1f;
        yAxis.granularityEnabled = true;
        lineChart.getAxisRight().enabled = false;
        // 设置折线描述
        lineChart.getDescription().enabled = false;
        lineChart.getDescription().text = "日期 - 数量 折线图";
        lineChart.getDescription().useLargeTextSize();
        lineChart.getDescription().textColor = Color.BLACK;
        // 设置无数据文本描述
        lineChart.setNoDataText("暂无数据");
        // 是否绘制XY轴背景灰色线
        lineChart.setDrawGridBackground(false);
        lineChart.getLegend().enabled = false;
        lineChart.getAxisLeft().enabled = true;
        // 不能在y轴缩放
        lineChart.setScaleYEnabled(false);
        // Tells the chart its data changed so it recomputes its ranges before the final invalidate
        // redraws it.
        lineChart.notifyDataSetChanged();
        // 不能在XY轴缩放
        lineChart.setScaleEnabled(false);

        // 设置 Marker
        lineChart.setMarker(new CustomMarkerView(this, R.layout.custom_marker_view, lineChart, "流量"));

        // 刷新图表
        lineChart.invalidate();
    }

    @Override
    public final boolean isStatusTextColor() {
        return true;
    }

    @Override
    public final void initView() {
        mViewBinding.titleLayout.leftIv.setOnClickListener(new FinishClickListener(3, this));
        mViewBinding.titleLayout.title.setText("短剧合作");

        // Reads the locally cached profile; with none cached the method returns early, leaving the
        // avatar and name as the layout defines them.
        UserInfoBean userInfo = APIConfig.get().getCacheUserInfo();
        if(userInfo == null){
            return;
        }
        if (!TextUtils.isEmpty(userInfo.avatar)) {
            // A non-empty avatar URL is loaded with full disk caching, the default head image as
            // placeholder and a circle crop; an empty or null URL falls back to the default image
            // directly.
            Glide
                    .with(mContext)
                    .load(userInfo.avatar)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.mipmap.img_my_head_de)
                    .transform(new CircleCrop())
                    .into(mViewBinding.ivAvatar);
        } else {
            mViewBinding.ivAvatar.setImageResource(R.mipmap.img_my_head_de);
        }
        mViewBinding.tvName.setText(userInfo.nickName);
    }

    @Override
    public final void initData() {
        // The request runs on an IO thread and reports on the main thread to InvestorInfoCallback,
        // which receives the view model twice and code 1.
        RetrofitManager.getInstance().create(APIService.class).getInvestorInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new InvestorInfoCallback(mViewModel, mViewModel, 1));
        // LiveData hands its latest value to an observer once it becomes active, so registering
        // here after the request starts does not miss a value stored earlier.
        mViewModel.investorInfoData.observe(this, new InvestorShortObserver(this, 0));
    }

    @Override
    public final void initEvent() {
        // Each listener carries this activity and a code that selects its action; the codes run 0
        // to 6 in the order of the rows here.
        mViewBinding.rlShortList.setOnClickListener( new InvestmentMainClickListener(this, 0));
        mViewBinding.llWithdraw.setOnClickListener( new InvestmentMainClickListener(this, 1));
        mViewBinding.ivTips.setOnClickListener( new InvestmentMainClickListener(this, 2));
        mViewBinding.llViewsCount.setOnClickListener( new InvestmentMainClickListener(this, 3));
        mViewBinding.llLikeCount.setOnClickListener( new InvestmentMainClickListener(this, 4));
        mViewBinding.llShareCount.setOnClickListener( new InvestmentMainClickListener(this, 5));
        mViewBinding.llPaidViewsCount.setOnClickListener( new InvestmentMainClickListener(this, 6));
    }
}
