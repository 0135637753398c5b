package com.bytedance.sdk.commonsdk.biz.proguard.invest;

import com.bytedance.sdk.commonsdk.biz.proguard.refresh.OnLoadMoreListener;
import com.bytedance.sdk.commonsdk.biz.proguard.refresh.OnRefreshListener;
import com.drarario.xingyaorensheng.ui.invest.InvestorShortActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class InvestorShortRefreshListener implements OnLoadMoreListener, OnRefreshListener {
    public final InvestorShortActivity activity;

    public InvestorShortRefreshListener(InvestorShortActivity investorShortActivity) {
        this.activity = investorShortActivity;
    }

    @Override // com.bytedance.sdk.commonsdk.biz.proguard.refresh.OnLoadMoreListener
    public final void onLoadMore() {
        InvestorShortActivity investorShortActivity = this.activity;
        // pageNum is raised before loading so that the observer sees a page above 1 and appends
        // instead of replacing.
        investorShortActivity.pageNum++;
        investorShortActivity.loadData(false);
    }

    @Override // com.bytedance.sdk.commonsdk.biz.proguard.refresh.OnRefreshListener
    public final void onRefresh(SmartRefreshLayout smartRefreshLayout) {
        // Pull-to-refresh hands off to the activity's reload.
        InvestorShortActivity.reload(this.activity);
    }
}
