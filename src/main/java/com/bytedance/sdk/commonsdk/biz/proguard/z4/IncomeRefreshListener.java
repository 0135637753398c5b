package com.bytedance.sdk.commonsdk.biz.proguard.z4;

import com.drarario.xingyaorensheng.ui.main.income.MyIncomeActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Pull-to-refresh and load-more of the income list. requestFundPage sends the current pageNum, so
 * it is set first.
 */
public final class IncomeRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final MyIncomeActivity activity;

    public IncomeRefreshListener(MyIncomeActivity myIncomeActivity) {
        this.activity = myIncomeActivity;
    }

    // Loads the next page; IncomeObserver appends every page other than 1.
    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        activity.pageNum++;
        activity.requestFundPage();
    }

    // Reloads from the first page and allows loading more again.
    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        activity.pageNum = 1;
        refreshLayout.setNoMoreData(false);
        activity.requestFundPage();
    }
}
