/*
 * Drives paging for the team fragment from the refresh layout's pull gestures. Load-more moves to
 * the next page and requests it. Refresh clears the end-of-list state left by the last page and
 * requests again with the refresh flag set.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.myteam;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.drarario.xingyaorensheng.databinding.FragmentMyTeamBinding;
import com.drarario.xingyaorensheng.ui.main.fragment.team.MyTeamFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class TeamFragmentRefreshListener implements OnLoadMoreListener, OnRefreshListener {
    public final MyTeamFragment fragment;

    public TeamFragmentRefreshListener(MyTeamFragment myTeamFragment) {
        this.fragment = myTeamFragment;
    }

    @Override // com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
    public final void onLoadMore(RefreshLayout refreshLayout) {
        MyTeamFragment myTeamFragment = this.fragment;
        // The page number goes up before the call so that loadData fetches the following page, for
        // example page 2 after page 1.
        myTeamFragment.pageNum++;
        myTeamFragment.loadData(myTeamFragment.type, false);
    }

    @Override // com.scwang.smart.refresh.layout.listener.OnRefreshListener
    public final void onRefresh(RefreshLayout refreshLayout) {
        MyTeamFragment myTeamFragment = this.fragment;
        // Undoes what TeamDataObserver sets on a short page: the footer is removed, the
        // no-more-data flag is cleared and load-more is turned back on.
        myTeamFragment.adapter.removeFooterView(myTeamFragment.footView);
        myTeamFragment.viewBinding.refreshLayout.setNoMoreData(false);
        myTeamFragment.viewBinding.refreshLayout.setEnableLoadMore(true);
        myTeamFragment.loadData(myTeamFragment.type, true);
    }
}
