package com.bytedance.sdk.commonsdk.biz.proguard.recommend;

import com.drarario.xingyaorensheng.ui.main.fragment.recommend.RecommendFragment;
import com.google.android.material.tabs.TabLayout;

/**
 * Restyles the recommend tabs on every selection change: the selected tab gets the bold title
 * and the underline, the one left loses them.
 */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final RecommendFragment fragment;

    public TabSelectedListener(RecommendFragment recommendFragment) {
        this.fragment = recommendFragment;
    }

    @Override // com.google.android.material.tabs.TabLayout.BaseOnTabSelectedListener
    public final void onTabSelected(TabLayout.Tab tab) {
        RecommendFragment.updateTabStyle(fragment, tab);
    }

    @Override // com.google.android.material.tabs.TabLayout.BaseOnTabSelectedListener
    public final void onTabUnselected(TabLayout.Tab tab) {
        RecommendFragment.updateTabStyle(fragment, tab);
    }

    @Override // com.google.android.material.tabs.TabLayout.BaseOnTabSelectedListener
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
