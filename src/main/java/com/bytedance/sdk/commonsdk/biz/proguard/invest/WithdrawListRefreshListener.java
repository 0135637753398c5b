/*
 * Turns the refresh layout's two gestures into requests on the withdrawal list activity. Refresh
 * hands off to the activity's reset. Load more advances the activity's page counter before it asks
 * for data.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.invest;

import androidx.annotation.NonNull;

import com.drarario.xingyaorensheng.ui.invest.InvestorWithdrawListActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Pull to refresh reloads the withdrawal history from page 1; load more requests the next page.
 */
public final class WithdrawListRefreshListener implements OnRefreshListener, OnLoadMoreListener {

    public final InvestorWithdrawListActivity activity;

    public WithdrawListRefreshListener(InvestorWithdrawListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The reset is expected to set pageNum back to 1, so that WithdrawListObserver replaces
        // the rows instead of appending to them.
        InvestorWithdrawListActivity.resetRefresh(activity);
    }

    @Override
    public final void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The increment must come first, because loadWithdrawals reads pageNum; with pageNum 2, it
        // requests page 3.
        activity.pageNum++;
        activity.loadWithdrawals(false);
    }
}
