/*
 * Connects the fragment's refresh layout to its paging. Load-more advances pageNum and asks for a
 * further page. Refresh first undoes the end-of-list state and then reloads. Both fetch through
 * loadPage, passing true for refresh and false for load-more.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.encyclopedia;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.drarario.xingyaorensheng.databinding.FragmentEncyclopediaBinding;
import com.drarario.xingyaorensheng.ui.main.encyclopedia.EncyclopediaFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class EncyclopediaRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final EncyclopediaFragment fragment;

    public EncyclopediaRefreshListener(EncyclopediaFragment encyclopediaFragment) {
        this.fragment = encyclopediaFragment;
    }

    // Loads the next page.
    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        EncyclopediaFragment encyclopediaFragment = this.fragment;
        // pageNum is raised before the request. The result therefore arrives with a value above 1,
        // and the observer appends it instead of replacing the list.
        encyclopediaFragment.pageNum++;
        encyclopediaFragment.loadPage(false);
    }

    // Reloads from the first page.
    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        EncyclopediaFragment encyclopediaFragment = this.fragment;
        // Undoes what a short last page did: the footer is removed, no-more-data is cleared and
        // load-more is turned back on, so paging can continue after the reload.
        encyclopediaFragment.adapter.removeFooterView(encyclopediaFragment.footView);
        encyclopediaFragment.viewBinding.refreshLayout.setNoMoreData(false);
        encyclopediaFragment.viewBinding.refreshLayout.setEnableLoadMore(true);
        encyclopediaFragment.loadPage(true);
    }
}
