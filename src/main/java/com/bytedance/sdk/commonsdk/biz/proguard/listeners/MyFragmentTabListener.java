/*
 * Keeps the account page's type tabs in step with its video lists. Selecting a tab highlights its
 * custom view, stores the tab index and the matching MyVideoFragment on MyFragment, and then asks
 * the fragment to refresh. Unselecting a tab greys it out again.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listeners;

import android.view.View;
import android.widget.TextView;

import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.ui.main.fragment.me.MyFragment;
import com.drarario.xingyaorensheng.ui.main.fragment.me.MyVideoFragment;
import com.google.android.material.tabs.TabLayout;

public final class MyFragmentTabListener implements TabLayout.OnTabSelectedListener {
    public final MyFragment fragment;

    public MyFragmentTabListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // Each tab needs a custom view that contains tab_title and vw_tag, or the lookups below
        // throw NullPointerException.
        View customView = tab.getCustomView();
        ((TextView) customView.findViewById(R.id.tab_title)).setTextColor(this.fragment.getContext().getColor(R.color.video_background));
        customView.findViewById(R.id.vw_tag).setVisibility(View.VISIBLE);
        MyFragment myFragment = this.fragment;
        int position = tab.getPosition();
        myFragment.selectedIndex = position;
        // typeTabs is indexed by tab position, so its order must match the tab order. For example,
        // position 2 picks the third fragment.
        myFragment.videoFragment = (MyVideoFragment) myFragment.typeTabs.get(position);
        this.fragment.refreshList();
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        ((TextView) customView.findViewById(R.id.tab_title)).setTextColor(this.fragment.getContext().getColor(R.color.tbUnSelectedColor));
        customView.findViewById(R.id.vw_tag).setVisibility(View.INVISIBLE);
    }
}
