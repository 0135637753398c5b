/*
 * Keeps the search screen's tabs styled and in step with the activity. Selecting a tab colours its
 * title and shows its marker view. It then updates currentTabIndex and currentFragment and asks
 * that fragment to load results for the tab's type id. Unselecting a tab restores the unselected
 * colour and hides the marker. Each tab needs a custom view that contains tab_title and vw_tag.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.search;

import android.view.View;
import android.widget.TextView;

import com.drarario.xingyaorensheng.R$color;
import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.bean.CheckTypeBack;
import com.drarario.xingyaorensheng.ui.main.search.SearchFragment;
import com.drarario.xingyaorensheng.ui.main.search.SearchInputActivity;
import com.google.android.material.tabs.TabLayout;

public final class SearchTabListener implements TabLayout.OnTabSelectedListener {
    public final SearchInputActivity activity;

    public SearchTabListener(SearchInputActivity searchInputActivity) {
        this.activity = searchInputActivity;
    }

    /**
     * Reselecting the current tab does nothing, so tapping it again starts no new load.
     */
    @Override // com.google.android.material.tabs.TabLayout.BaseOnTabSelectedListener
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override // com.google.android.material.tabs.TabLayout.BaseOnTabSelectedListener
    public final void onTabSelected(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        ((TextView) customView.findViewById(R$id.tab_title)).setTextColor(this.activity.getColor(R$color.video_background));
        customView.findViewById(R$id.vw_tag).setVisibility(View.VISIBLE);
        SearchInputActivity searchInputActivity = this.activity;
        // The index is stored first because the next two steps read it; position 2, for example,
        // selects fragments[2] and tabTypes[2].
        searchInputActivity.currentTabIndex = tab.getPosition();
        SearchInputActivity searchInputActivity2 = this.activity;
        searchInputActivity.currentFragment = (SearchFragment) searchInputActivity2.fragments.get(searchInputActivity2.currentTabIndex);
        SearchInputActivity searchInputActivity3 = this.activity;
        searchInputActivity3.currentFragment.loadSearchResults(((CheckTypeBack) searchInputActivity3.tabTypes.get(searchInputActivity3.currentTabIndex)).id, true);
    }

    @Override // com.google.android.material.tabs.TabLayout.BaseOnTabSelectedListener
    public final void onTabUnselected(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        ((TextView) customView.findViewById(R$id.tab_title)).setTextColor(this.activity.getColor(R$color.tbUnSelectedColor));
        // INVISIBLE rather than GONE keeps the marker's space, so the tab's layout does not shift
        // between states.
        customView.findViewById(R$id.vw_tag).setVisibility(View.INVISIBLE);
    }
}
