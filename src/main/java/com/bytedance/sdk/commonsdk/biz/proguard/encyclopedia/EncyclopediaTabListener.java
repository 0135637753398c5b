/*
 * Restyles tabs as the selection changes in the activity's TabLayout. Both the newly selected tab
 * and the deselected one go to the same static updateTabStyle call, which must tell them apart
 * from the tab's own state. Reselecting a tab changes nothing.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.encyclopedia;

import com.drarario.xingyaorensheng.ui.main.encyclopedia.EncyclopediaActivity;
import com.google.android.material.tabs.TabLayout;

public final class EncyclopediaTabListener implements TabLayout.OnTabSelectedListener {
    public final EncyclopediaActivity activity;

    public EncyclopediaTabListener(EncyclopediaActivity encyclopediaActivity) {
        this.activity = encyclopediaActivity;
    }

    @Override // com.google.android.material.tabs.TabLayout.BaseOnTabSelectedListener
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override // com.google.android.material.tabs.TabLayout.BaseOnTabSelectedListener
    public final void onTabSelected(TabLayout.Tab tab) {
        EncyclopediaActivity.updateTabStyle(this.activity, tab);
    }

    @Override // com.google.android.material.tabs.TabLayout.BaseOnTabSelectedListener
    public final void onTabUnselected(TabLayout.Tab tab) {
        EncyclopediaActivity.updateTabStyle(this.activity, tab);
    }
}
