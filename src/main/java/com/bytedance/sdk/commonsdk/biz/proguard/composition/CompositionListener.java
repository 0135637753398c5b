/*
 * Routes the composition screen's list events back to the activity. Load-more advances the
 * activity's page counter and fetches without a refresh, pull-to-refresh delegates to refreshData,
 * and a tap opens the detail view for the tapped video. The listener keeps no state of its own;
 * the paging state lives in the activity fields it changes.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.composition;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.VideoUtil;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drarario.xingyaorensheng.bean.VideoBack;
import com.drarario.xingyaorensheng.ui.main.composition.CompositionActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CompositionListener implements OnLoadMoreListener, OnRefreshListener, OnItemClickListener {
    public final CompositionActivity activity;

    public CompositionListener(CompositionActivity compositionActivity) {
        this.activity = compositionActivity;
    }

    @Override // com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
    public final void onLoadMore(RefreshLayout refreshLayout) {
        CompositionActivity compositionActivity = this.activity;
        // The increment must come before loadData, because the list observer compares pageNum with
        // 1 to choose between replacing and appending records.
        compositionActivity.pageNum++;
        compositionActivity.loadData(false);
    }

    @Override // com.bytedance.sdk.commonsdk.biz.proguard.listener.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        CompositionActivity compositionActivity = this.activity;
        // Position i indexes the activity's dataList directly, and the cast assumes every entry is
        // a VideoBack.
        VideoUtil.loadVideoDetail(compositionActivity, (VideoBack) compositionActivity.dataList.get(i));
    }

    @Override // com.scwang.smart.refresh.layout.listener.OnRefreshListener
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        this.activity.refreshData();
    }
}
