package com.bytedance.sdk.commonsdk.biz.proguard.u4;

import com.drarario.xingyaorensheng.ui.main.follower.FollowerActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Pull-to-refresh and load-more of the follower list.
 */
public final class FollowerRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final FollowerActivity activity;

    public FollowerRefreshListener(FollowerActivity followerActivity) {
        this.activity = followerActivity;
    }

    // Loads the next page.
    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // pageNum advances before loading; FollowerObserver appends every page other than 1.
        activity.pageNum++;
        activity.loadData(false);
    }

    // Removes the footer, re-enables loading more and reloads from the first page.
    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        FollowerActivity.resetRefresh(activity);
    }
}
