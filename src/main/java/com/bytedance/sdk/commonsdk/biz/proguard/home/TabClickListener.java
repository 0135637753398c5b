package com.bytedance.sdk.commonsdk.biz.proguard.home;

import android.view.View;

import com.drarario.xingyaorensheng.ui.main.MainActivity;
import com.drarario.xingyaorensheng.view.MainTabItemView;

/**
 * Click on one of the home tabs: selects that tab and shows its fragment. Tabs are ignored until
 * the fragments exist.
 */
public final class TabClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final MainTabItemView tab;
    public final int index;

    public TabClickListener(MainActivity activity, MainTabItemView tab, int index) {
        this.activity = activity;
        this.tab = tab;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        if (activity.fragments == null) {
            return;
        }
        activity.selectTab(tab, index);
    }
}
