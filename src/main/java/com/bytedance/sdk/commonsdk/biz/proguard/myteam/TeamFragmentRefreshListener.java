package com.bytedance.sdk.commonsdk.biz.proguard.myteam;

import com.bytedance.sdk.commonsdk.biz.proguard.U5.OnLoadMoreListener;
import com.bytedance.sdk.commonsdk.biz.proguard.U5.OnRefreshListener;
import com.drarario.xingyaorensheng.databinding.FragmentMyTeamBinding;
import com.drarario.xingyaorensheng.ui.main.fragment.team.MyTeamFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class TeamFragmentRefreshListener implements OnLoadMoreListener, OnRefreshListener {
    public final MyTeamFragment fragment;

    public TeamFragmentRefreshListener(MyTeamFragment myTeamFragment) {
        this.fragment = myTeamFragment;
    }

    /**
     * pageNum goes up before loading, so the request asks for the next page. The observer appends
     * because pageNum is no longer 1.
     */
    @Override // com.bytedance.sdk.commonsdk.biz.proguard.U5.OnLoadMoreListener
    public final void onLoadMore() {
        MyTeamFragment myTeamFragment = this.fragment;
        myTeamFragment.pageNum++;
        myTeamFragment.loadData(myTeamFragment.type, false);
    }

    @Override // com.bytedance.sdk.commonsdk.biz.proguard.U5.OnRefreshListener
    public final void onRefresh(SmartRefreshLayout smartRefreshLayout) {
        MyTeamFragment myTeamFragment = this.fragment;
        myTeamFragment.adapter.p(myTeamFragment.footView);
        ((FragmentMyTeamBinding) myTeamFragment.viewBinding).refreshLayout.u(false);
        ((FragmentMyTeamBinding) myTeamFragment.viewBinding).refreshLayout.t(true);
        myTeamFragment.loadData(myTeamFragment.type, true);
    }
}
