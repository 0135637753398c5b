/*
 * Connects a SmartRefreshLayout's pull-to-refresh and load-more gestures to the InvestorShort list
 * activity. Load-more moves pageNum to the next page and loads it, and refresh calls the
 * activity's static reload.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.invest;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.drarario.xingyaorensheng.ui.invest.InvestorShortActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class InvestorShortRefreshListener implements OnLoadMoreListener, OnRefreshListener {
    public final InvestorShortActivity activity;

    public InvestorShortRefreshListener(InvestorShortActivity investorShortActivity) {
        this.activity = investorShortActivity;
    }

    @Override // com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
    public final void onLoadMore(RefreshLayout refreshLayout) {
        InvestorShortActivity investorShortActivity = this.activity;
        // Incremented before loadData so both the request and InvestorShortListObserver see the
        // next page number, which makes the response append instead of replace.
        investorShortActivity.pageNum++;
        investorShortActivity.loadData(false);
    }

    @Override // com.scwang.smart.refresh.layout.listener.OnRefreshListener
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        InvestorShortActivity.reload(this.activity);
    }
}
