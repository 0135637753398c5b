/*
 * Lists the user's recharge records in a paged list with pull-to-refresh and load-more. initData
 * registers two ChargeRecordObserver instances on the view model's LiveData, shows a progress
 * dialog and calls loadRecords. Each request's result is delivered on the main thread to a
 * RechargeVipResultCallback that is given the view model. The list field is the one instance
 * handed to the adapter, and the adapter also carries a fixed footer and an empty view.
 */
package com.drarario.xingyaorensheng.ui.main.vip;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bytedance.sdk.commonsdk.biz.proguard.vip.ChargeRecordObserver;
import com.bytedance.sdk.commonsdk.biz.proguard.vip.ChargeRecordRefreshListener;
import com.bytedance.sdk.commonsdk.biz.proguard.vip.RechargeVipResultCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.encyclopedia.MultiTypeAdapter;
import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.base.BaseMVVMActivity;
import com.drarario.xingyaorensheng.bean.BasePageBean;
import com.drarario.xingyaorensheng.databinding.ActivityChargeRecordBinding;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.RetrofitManager;
import com.drarario.xingyaorensheng.view.CustomDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class ChargeRecordActivity extends BaseMVVMActivity<RechargeVipVM, ActivityChargeRecordBinding> {

    /**
     * Final, so it stays the single list that initView hands to the adapter.
     */
    public final ArrayList list = new ArrayList();
    public MultiTypeAdapter adapter;
    public View footView;
    /**
     * Sent together with pageNum in every loadRecords request.
     */
    public final int pageSize = 40;
    /**
     * One-based page index read by loadRecords. It starts at 1, and no code in this class changes
     * it.
     */
    public int pageNum = 1;

    @Override
    public final void initData() {
        // Observer 0 watches isRefreshSuccess and observer 1 watches chargeRecordData, and both
        // are given this activity.
        mViewModel.isRefreshSuccess.observe(
                this,
                new ChargeRecordObserver(this, 0)
        );
        // The progress dialog is shown before the first request, so it covers the initial load.
        CustomDialog.showProgressDialog(this);
        loadRecords();

        mViewModel.chargeRecordData.observe(
                this,
                new ChargeRecordObserver(this, 1)
        );
    }

    @Override
    public final void initEvent() {

    }

    @Override
    public final void initView() {
        // CloseActionListener action 1 casts its target to ChargeRecordActivity and finishes it.
        mViewBinding.titleLayout.leftIv.setOnClickListener(new CloseActionListener(1, this));
        mViewBinding.titleLayout.title.setText("开通记录");

        // The same listener class handles both refresh and load-more, and each instance is given
        // this activity.
        mViewBinding.refreshLayout.setOnRefreshListener(new ChargeRecordRefreshListener(this));
        mViewBinding.refreshLayout.setOnLoadMoreListener(new ChargeRecordRefreshListener(this));

        // The adapter is created before the footer and empty view below are attached, because both
        // calls go through it.
        adapter = new MultiTypeAdapter(this, list);
        mViewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        mViewBinding.recyclerview.setAdapter(adapter);

        footView = LayoutInflater.from(mContext)
                .inflate(R.layout.layout_footview, null);
        TextView content = footView.findViewById(R.id.tv_tips);
        content.setText("-到底啦-");
        adapter.addFooterView(footView, -1, 1);
        adapter.setEmptyView(R.layout.view_common_empty);
    }

    public final void loadRecords() {
        BasePageBean basePageBean = new BasePageBean();
        basePageBean.pageNum = pageNum;
        basePageBean.pageSize = pageSize;
        // Builds a new request from the current pageNum and pageSize on every call. It runs the
        // call on the IO scheduler and hands the result, on the main thread, to the view-model
        // callback with int 3.
        RetrofitManager.getInstance().create(APIService.class).rechargeList(basePageBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new RechargeVipResultCallback(mViewModel, mViewModel, 3));
    }

    @Override
    public final boolean isStatusTextColor() {
        return true;
    }
}
