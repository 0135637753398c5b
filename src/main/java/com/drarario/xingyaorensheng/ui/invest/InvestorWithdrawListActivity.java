/*
 * Withdrawal history list with pull-to-refresh and load-more paging. initData shows a progress
 * dialog and requests the first page, handing the response to InvestRequestObserver together with
 * the view model. WithdrawListObserver watches the view model's refresh flag and withdrawal
 * LiveData.
 */
package com.drarario.xingyaorensheng.ui.invest;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bytedance.sdk.commonsdk.biz.proguard.callbacks2.InvestRequestObserver;
import com.bytedance.sdk.commonsdk.biz.proguard.invest.WithdrawAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.invest.WithdrawListObserver;
import com.bytedance.sdk.commonsdk.biz.proguard.invest.WithdrawListRefreshListener;
import com.drarario.xingyaorensheng.base.BaseMVVMActivity;
import com.drarario.xingyaorensheng.bean.BasePageVO;
import com.drarario.xingyaorensheng.bean.InvestorWithdrawalVO;
import com.drarario.xingyaorensheng.databinding.ActivityInvestorWithdrawListBinding;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.RetrofitManager;
import com.drarario.xingyaorensheng.view.CustomDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class InvestorWithdrawListActivity extends BaseMVVMActivity<InvestorWithdrawListVM, ActivityInvestorWithdrawListBinding> {


    /**
     * Page size and page counter for getWithdrawalRecordPage, counting from 1; pageNum 3 with size
     * 30 asks for the third block of 30 records.
     */
    public final int pageSize = 30;
    public int pageNum = 1;

    @Override
    public final boolean isStatusTextColor() {
        return true;
    }


    @Override
    public final void initEvent() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mViewBinding.recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter starts with an empty list, so the RecyclerView has an adapter before any
        // page arrives.
        ArrayList withdrawList = new ArrayList<>();
        WithdrawAdapter withdrawAdapter = new WithdrawAdapter();
        withdrawAdapter.dataList = withdrawList;
        mViewBinding.recyclerView.setAdapter(withdrawAdapter);
    }

    @Override
    public final void initData() {
        CustomDialog.showProgressDialog(this);
        loadWithdrawals(true);
        mViewModel.isRefreshSuccess.observe(this, new WithdrawListObserver(this, 0));
        mViewModel.withdrawalLiveData.observe(this, new WithdrawListObserver(this, 1));
    }

    @Override
    public final void initView() {
        this.mViewBinding.titleLayout.leftIv.setOnClickListener(new FinishClickListener(8, this));
        this.mViewBinding.titleLayout.title.setText("提现记录");
        this.mViewBinding.refreshLayout.setEnableAutoLoadMore(true);
        // The same WithdrawListRefreshListener type serves both the refresh and the load-more
        // callbacks.
        this.mViewBinding.refreshLayout.setOnRefreshListener(new WithdrawListRefreshListener(this));
        this.mViewBinding.refreshLayout.setOnLoadMoreListener(new WithdrawListRefreshListener(this));
    }


    /**
     * isFirstPage true sets pageNum back to 1; false requests whatever pageNum currently holds,
     * and this class never advances it. The call returns at once, since the request runs on the io
     * scheduler and its result is observed on the main thread.
     */
    public final void loadWithdrawals(boolean isFirstPage) {
        if (isFirstPage) {
            this.pageNum = 1;
        }
        BasePageVO<InvestorWithdrawalVO> pageVO = new BasePageVO<>();
        pageVO.setPageNum(pageNum);
        pageVO.setPageSize(pageSize);
        RetrofitManager.getInstance().create(APIService.class).getWithdrawalRecordPage(pageVO).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new InvestRequestObserver(mViewModel, mViewModel, 4));
    }


    /**
     * Static reset for a fresh start: clears the no-more-data state, turns load-more back on and
     * reloads page 1.
     */
    public static void resetRefresh(InvestorWithdrawListActivity activity) {
        activity.mViewBinding.refreshLayout.setNoMoreData(false);
        activity.mViewBinding.refreshLayout.setEnableLoadMore(true);
        activity.loadWithdrawals(true);
    }


}
