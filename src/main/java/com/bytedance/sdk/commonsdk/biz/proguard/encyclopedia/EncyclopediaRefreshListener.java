package com.bytedance.sdk.commonsdk.biz.proguard.encyclopedia;

import com.bytedance.sdk.commonsdk.biz.proguard.U5.d;
import com.bytedance.sdk.commonsdk.biz.proguard.U5.e;
import com.drarario.xingyaorensheng.databinding.FragmentEncyclopediaBinding;
import com.drarario.xingyaorensheng.ui.main.encyclopedia.EncyclopediaFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class EncyclopediaRefreshListener implements e, d {
    public final EncyclopediaFragment fragment;

    public EncyclopediaRefreshListener(EncyclopediaFragment encyclopediaFragment) {
        this.fragment = encyclopediaFragment;
    }

    // Loads the next page.
    @Override
    public final void a() {
        EncyclopediaFragment encyclopediaFragment = this.fragment;
        // pageNum advances before loading. The observer treats page 1 as a fresh list and any
        // other page as an append, so this ordering matters.
        encyclopediaFragment.pageNum++;
        encyclopediaFragment.loadPage(false);
    }

    // Reloads from the first page.
    @Override
    public final void j(SmartRefreshLayout smartRefreshLayout) {
        EncyclopediaFragment encyclopediaFragment = this.fragment;
        encyclopediaFragment.adapter.p(encyclopediaFragment.footView);
        ((FragmentEncyclopediaBinding) encyclopediaFragment.viewBinding).refreshLayout.u(false);
        ((FragmentEncyclopediaBinding) encyclopediaFragment.viewBinding).refreshLayout.t(true);
        encyclopediaFragment.loadPage(true);
    }
}
