/*
 * Shows a paged list of fund records on the income screen. initData asks for user info, sends the
 * first page request and observes two view model LiveData fields through IncomeObserver instances.
 * initEvent sets the refresh and load-more listeners, builds the adapter over dataList, and adds a
 * fixed footer and an empty view. requestFundPage builds its request from the current pageNum and
 * the fixed pageSize, so callers must set pageNum before calling it.
 */
package com.drarario.xingyaorensheng.ui.main.income;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bytedance.sdk.commonsdk.biz.proguard.encyclopedia.MultiTypeAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.z4.IncomeRefreshListener;
import com.bytedance.sdk.commonsdk.biz.proguard.z4.IncomeBalanceListener;
import com.bytedance.sdk.commonsdk.biz.proguard.z4.IncomeObserver;
import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.base.BaseMVVMActivity;
import com.drarario.xingyaorensheng.bean.BasePageBean;
import com.drarario.xingyaorensheng.databinding.ActivityMyIncomeBinding;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.RetrofitManager;
import com.drarario.xingyaorensheng.net.data.APIConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class MyIncomeActivity extends BaseMVVMActivity<MyIncomeVM, ActivityMyIncomeBinding> {
    public MultiTypeAdapter adapter;

    public final ArrayList dataList = new ArrayList();
    public View footView;
    /**
     * Every request asks for 40 records per page.
     */
    public final int pageSize = 40;
    /**
     * Pages are counted from 1; requestFundPage reads this value at call time and never advances
     * it.
     */
    public int pageNum = 1;

    @Override
    public final void initData() {
        APIConfig.get().getUserInfo(new IncomeBalanceListener(this), true);
        requestFundPage();
        mViewModel.isRefreshSuccess.observe(this, new IncomeObserver(this, 0));
        mViewModel.incomeData.observe(this, new IncomeObserver(this, 1));
    }

    @Override
    public final void initEvent() {
        // refresh and load-more listeners
        mViewBinding.refreshLayout.setOnRefreshListener(new IncomeRefreshListener(this));
        mViewBinding.refreshLayout.setOnLoadMoreListener(new IncomeRefreshListener(this));
        // Created here rather than at declaration, so adapter is null until initEvent runs.
        adapter = new MultiTypeAdapter(this, dataList);
        mViewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        mViewBinding.recyclerview.setAdapter(adapter);
        // Inflated with no parent, so the layout root's layout_ attributes are not applied at this
        // point.
        footView = LayoutInflater.from(mContext).inflate(R.layout.layout_footview, null);
        TextView tvFoot = footView.findViewById(R.id.tv_tips);
        tvFoot.setText("-仅展示最近30天记录-");
        // footer appended at the end, vertical orientation
        adapter.addFooterView(footView, -1, 1);
        // The adapter shows this view whenever it has no data items.
        adapter.setEmptyView(R.layout.view_common_empty);
    }

    @Override
    public final boolean isStatusTextColor() {
        return true;
    }

    @Override
    public final void initView() {
        mViewBinding.titleLayout.leftIv.setOnClickListener(new com.bytedance.sdk.commonsdk.biz.proguard.paypopup.ViewClickAction(7, this));
        mViewBinding.titleLayout.title.setText("我的收益");
    }

    /** The view binding of activity, for its listeners outside this package. */
    public static ActivityMyIncomeBinding binding(MyIncomeActivity activity) {
        return activity.mViewBinding;
    }

    public final void requestFundPage() {
        BasePageBean bean = new BasePageBean();
        BasePageBean.ConditionBean conditionBean = new BasePageBean.ConditionBean();
        // Every request filters with condition type 1.
        conditionBean.type = 1;
        bean.condition = conditionBean;
        bean.pageNum = pageNum;
        bean.pageSize = pageSize;
        // The call runs on the IO scheduler and delivers on the main thread; the subscriber is
        // given the view model, not the activity.
        RetrofitManager.getInstance().create(APIService.class).fundPage(bean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new com.bytedance.sdk.commonsdk.biz.proguard.m4.b(mViewModel, mViewModel, 7));
    }
}
