/*
 * Handles JCCommonFragment's item clicks, load-more and pull-to-refresh. Each paging path updates
 * pageNum before calling requestList. Item clicks open the video stored at the clicked position of
 * dataList.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.recommend;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.VideoUtil;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drarario.xingyaorensheng.bean.VideoBack;
import com.drarario.xingyaorensheng.databinding.FragmentJcCommonBinding;
import com.drarario.xingyaorensheng.ui.main.fragment.recommend.JCCommonFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RecommendListener implements OnItemClickListener, OnLoadMoreListener, OnRefreshListener {
    public final JCCommonFragment fragment;

    public RecommendListener(JCCommonFragment jCCommonFragment) {
        this.fragment = jCCommonFragment;
    }

    @Override // com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
    public final void onLoadMore(RefreshLayout refreshLayout) {
        JCCommonFragment jCCommonFragment = this.fragment;
        // Moves to the next page, for example from 3 to 4, before requesting it; refresh later
        // sets it back to 1.
        jCCommonFragment.pageNum++;
        jCCommonFragment.requestList();
    }

    @Override // com.bytedance.sdk.commonsdk.biz.proguard.listener.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        JCCommonFragment jCCommonFragment = this.fragment;
        // Reads dataList rather than the adapter's data, so both lists must stay in step.
        VideoUtil.loadVideoDetail(jCCommonFragment.getActivity(), jCCommonFragment.dataList.get(position));
    }

    @Override // com.scwang.smart.refresh.layout.listener.OnRefreshListener
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        JCCommonFragment jCCommonFragment = this.fragment;
        // Clears the footer and the no-more state that RecommendListObserver sets on a short page,
        // and enables load-more again before reloading page 1. Unlike CategoryListener's tab
        // click, no pending request is disposed.
        jCCommonFragment.adapter.removeFooterView(jCCommonFragment.footView);
        jCCommonFragment.viewBinding.refreshLayout.setNoMoreData(false);
        jCCommonFragment.viewBinding.refreshLayout.setEnableLoadMore(true);
        jCCommonFragment.pageNum = 1;
        jCCommonFragment.requestList();
    }
}
