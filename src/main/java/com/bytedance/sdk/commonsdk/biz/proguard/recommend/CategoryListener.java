/*
 * Drives JCDJFragment's paging and clicks. Load-more bumps pageNum and requests again. Refresh and
 * tab clicks clear the footer and the no-more state, set pageNum to 1 and request. A tab click
 * also selects only the chosen tab and first disposes any pending request. With any type other
 * than 0, item clicks open the video at that position of dataList.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.recommend;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.VideoUtil;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drarario.xingyaorensheng.bean.CheckTypeBack;
import com.drarario.xingyaorensheng.bean.VideoBack;
import com.drarario.xingyaorensheng.databinding.FragmenJcdjBinding;
import com.drarario.xingyaorensheng.ui.main.fragment.recommend.JCDJFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public final class CategoryListener implements OnItemClickListener, OnLoadMoreListener, OnRefreshListener {
    public final JCDJFragment fragment;
    // 0 handles clicks on the category tabs, any other value clicks on the video list
    public final int type;

    public CategoryListener(JCDJFragment jCDJFragment, int type) {
        this.type = type;
        this.fragment = jCDJFragment;
    }

    @Override // com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
    public final void onLoadMore(RefreshLayout refreshLayout) {
        JCDJFragment jCDJFragment = this.fragment;
        // Incremented before the request, so requestList runs with the next page number; for
        // example, after page 1 it runs with 2.
        jCDJFragment.pageNum++;
        jCDJFragment.requestList();
    }

    @Override // com.bytedance.sdk.commonsdk.biz.proguard.listener.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        int type = this.type;
        JCDJFragment jCDJFragment = this.fragment;
        switch (type) {
            case 0: {
                jCDJFragment.getClass();
                // The clicked tab comes from the adapter's own data at the click position.
                CheckTypeBack.ChildrenDTO.ChildrenBean childrenBean = (CheckTypeBack.ChildrenDTO.ChildrenBean) baseQuickAdapter.getData().get(position);
                // Every tab in tabList is deselected before the clicked one is marked selected.
                for (CheckTypeBack.ChildrenDTO.ChildrenBean tab : jCDJFragment.tabList) {
                    tab.setSelect(false);
                }
                childrenBean.setSelect(true);
                jCDJFragment.tabAdapter.notifyDataSetChanged();
                // Undoes the end-of-list state that CategoryListObserver sets after a short page,
                // so the new tab can page again.
                jCDJFragment.adapter.removeFooterView(jCDJFragment.footView);
                jCDJFragment.viewBinding.refreshLayout.setNoMoreData(false);
                jCDJFragment.viewBinding.refreshLayout.setEnableLoadMore(true);
                jCDJFragment.pageNum = 1;
                // Disposing the pending request stops a response for the previous tab from
                // reaching the list after the switch.
                Disposable disposable = jCDJFragment.disposable;
                if (disposable != null) {
                    disposable.dispose();
                }
                jCDJFragment.requestList();
                return;
            }
            default: {
                // position indexes dataList directly, so that list must match what the adapter
                // shows.
                VideoUtil.loadVideoDetail(jCDJFragment.getActivity(), jCDJFragment.dataList.get(position));
                return;
            }
        }
    }

    @Override // com.scwang.smart.refresh.layout.listener.OnRefreshListener
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        JCDJFragment jCDJFragment = this.fragment;
        // Same reset as a tab switch, but without disposing a pending request.
        jCDJFragment.adapter.removeFooterView(jCDJFragment.footView);
        jCDJFragment.viewBinding.refreshLayout.setNoMoreData(false);
        jCDJFragment.viewBinding.refreshLayout.setEnableLoadMore(true);
        jCDJFragment.pageNum = 1;
        jCDJFragment.requestList();
    }
}
