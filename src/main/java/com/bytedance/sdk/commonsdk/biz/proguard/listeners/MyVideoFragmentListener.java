/*
 * Sends the user video list's events back to its MyVideoFragment. An item click opens that video,
 * pull-to-refresh resets the end-of-list state and requests again, and scrolling to the bottom
 * requests the next page. The paging state (pageNum, typeIndex, type) lives on the fragment, which
 * this class reads and updates.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listeners;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.VideoUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.drarario.xingyaorensheng.bean.VideoBack;
import com.drarario.xingyaorensheng.databinding.FragmentMyVideoBinding;
import com.drarario.xingyaorensheng.ui.main.fragment.me.MyVideoFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class MyVideoFragmentListener implements OnItemClickListener,
        OnRefreshListener, OnLoadMoreListener {
    public final MyVideoFragment fragment;

    public MyVideoFragmentListener(MyVideoFragment myVideoFragment) {
        this.fragment = myVideoFragment;
    }

    // Loads the next page
    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        MyVideoFragment myVideoFragment = this.fragment;
        // pageNum is raised before the request, so the fetch asks for the following page. From
        // page 1, the request is for page 2.
        myVideoFragment.pageNum++;
        myVideoFragment.requestList(myVideoFragment.typeIndex, myVideoFragment.type, false);
    }

    // Opens the clicked video
    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The click position indexes dataList directly, so the adapter's rows must line up
        // one-to-one with dataList.
        VideoUtil.loadVideoDetail(this.fragment.context, (VideoBack) this.fragment.dataList.get(i));
    }

    // Removes the footer, re-enables loading more and reloads the list
    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        MyVideoFragment myVideoFragment = this.fragment;
        myVideoFragment.adapter.removeFooterView(myVideoFragment.footView);
        // Clears the no-more-data flag that VideoListObserver sets on a short page, so loading
        // more can trigger again after the refresh.
        this.fragment.viewBinding.refreshLayout.setNoMoreData(false);
        this.fragment.viewBinding.refreshLayout.setEnableLoadMore(true);
        MyVideoFragment myVideoFragment2 = this.fragment;
        // Passes true where onLoadMore passes false, with the same type index and type as the
        // current list.
        myVideoFragment2.requestList(myVideoFragment2.typeIndex, myVideoFragment2.type, true);
    }
}
