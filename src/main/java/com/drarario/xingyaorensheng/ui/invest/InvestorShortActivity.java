/*
 * Shows the paged list of cooperation entries in a vertical RecyclerView with pull-to-refresh and
 * load-more. initEvent attaches an adapter built over the shared dataList, and initView registers
 * the refresh and load-more listeners. initData shows a progress dialog, requests the first page
 * and observes the view model's refresh flag and list data. loadData sends pageNum and pageSize to
 * the API and routes the response through a ResponseObserver with code 3 into the view model.
 * reload re-opens paging and fetches from page one again.
 */
package com.drarario.xingyaorensheng.ui.invest;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.commonsdk.biz.proguard.callback.ResponseObserver;
import com.bytedance.sdk.commonsdk.biz.proguard.invest.InvestorShortAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.invest.InvestorShortObserver;
import com.bytedance.sdk.commonsdk.biz.proguard.invest.InvestorShortRefreshListener;
import com.drarario.xingyaorensheng.base.BaseMVVMActivity;
import com.drarario.xingyaorensheng.bean.BasePageVO;
import com.drarario.xingyaorensheng.bean.InvestorInvestmentVO;
import com.drarario.xingyaorensheng.databinding.ActivityInvestorShortBinding;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.RetrofitManager;
import com.drarario.xingyaorensheng.view.CustomDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 全部合作
 */
public class InvestorShortActivity extends BaseMVVMActivity<InvestorShortVM, ActivityInvestorShortBinding> {
    /**
     * Rows requested per page; every call to loadData sends this fixed value.
     */
    public final int pageSize = 30;
    /**
     * 1-based page index sent by loadData; inside this class only a refresh writes it, resetting
     * it to 1.
     */
    public int pageNum = 1;
    /**
     * The adapter receives this list instance in initEvent, so changes to it reach the rows that
     * the adapter draws.
     */
    public final ArrayList<InvestorInvestmentVO> dataList = new ArrayList<>();
    public InvestorShortAdapter adapter;

    @Override
    public final boolean isStatusTextColor() {
        return true;
    }

    @Override
    public final void initEvent() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mViewBinding.recyclerView.setLayoutManager(linearLayoutManager);
        // The activity is passed twice, once as the adapter's context and once as a further
        // argument.
        adapter = new InvestorShortAdapter(this, dataList, this);
        mViewBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public final void initView() {
        mViewBinding.titleLayout.leftIv.setOnClickListener(v -> {
            finish();
        });
        mViewBinding.titleLayout.title.setText("全部合作");

        // 设置下拉刷新监听
        mViewBinding.refreshLayout.setEnableAutoLoadMore(true);
        // Refresh and load-more each get their own listener instance of the same class, and both
        // hold this activity.
        mViewBinding.refreshLayout.setOnRefreshListener(new InvestorShortRefreshListener(this));
        // 设置上拉加载监听
        mViewBinding.refreshLayout.setOnLoadMoreListener(new InvestorShortRefreshListener(this));
    }

    @Override
    public final void initData() {
        CustomDialog.showProgressDialog(this);
        // The request starts before the observers below are registered. LiveData delivers its
        // latest value once an observer becomes active, so a response that arrives first still
        // reaches them.
        loadData(true);
        // 监听刷新结果
        mViewModel.isRefreshSuccess.observe(this, new com.bytedance.sdk.commonsdk.biz.proguard.invest.InvestorShortListObserver(this, 0));
        // 监听列表数据变化
        mViewModel.listData.observe(this, new com.bytedance.sdk.commonsdk.biz.proguard.invest.InvestorShortListObserver(this, 1));
    }

    /**
     * 加载数据
     * @param isRefresh 是否为下拉刷新
     */
    public final void loadData(boolean isRefresh) {
        // A load-more call keeps the current pageNum, and a refresh restarts from the first page.
        if (isRefresh) {
            // 下拉刷新时重置页码
            pageNum = 1;
        }

        // The request body carries only paging fields: a refresh sends pageNum 1 with pageSize 30.
        BasePageVO<InvestorInvestmentVO> basePageHospitalVO = new BasePageVO<>();
        basePageHospitalVO.setPageNum(pageNum);
        basePageHospitalVO.setPageSize(pageSize);
        // 调用接口获取数据
        RetrofitManager.getInstance().create(APIService.class).getInvestorShortPage(basePageHospitalVO)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver(mViewModel, mViewModel, 3));
    }

    /**
     * 重新加载数据
     */
    public static void reload(InvestorShortActivity activity) {
        // 重置刷新状态并加载数据
        activity.mViewBinding.refreshLayout.setNoMoreData(false);
        // Clearing the no-more-data flag and re-enabling load-more before loading lets the list
        // page again after an earlier load reached its end.
        activity.mViewBinding.refreshLayout.setEnableLoadMore(true);
        activity.loadData(true);
    }
}
