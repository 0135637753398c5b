/*
 * Reacts to lifecycle Observer updates for the profile screen in two modes. Mode 0 fires on a
 * visitor result: it shows the login prompt text and requests user info, whose reply
 * UserInfoListener applies. Any other mode receives the category list and appends it to the
 * fragment's typeList. It then builds one MyVideoFragment per category inside a pager adapter,
 * links the TabLayout to that pager and gives every tab a custom title view.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listeners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.bean.VisitorBack;
import com.drarario.xingyaorensheng.databinding.FragmentMyBinding;
import com.drarario.xingyaorensheng.net.data.APIConfig;
import com.drarario.xingyaorensheng.ui.main.fragment.me.MyFragment;
import com.drarario.xingyaorensheng.ui.main.fragment.me.MyVideoFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public final class TabDataObserver implements Observer {
    public final int mode;
    public final MyFragment fragment;

    public TabDataObserver(MyFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                MyFragment myFragment = this.fragment;
                VisitorBack visitorBack = (VisitorBack) obj;
                myFragment.viewBinding.userName.setText("点击登录");
                // The reply to this request makes UserInfoListener rebuild the header and the
                // shortcut row.
                APIConfig.get().getUserInfo(new UserInfoListener(myFragment), true);
                return;
            default:
                MyFragment myFragment2 = this.fragment;
                List list = (List) obj;
                // typeList keeps any categories it already held, and typeTabs is rebuilt from the
                // whole of typeList on each update.
                myFragment2.typeList.addAll(list);
                myFragment2.typeTabs = new ArrayList<>();
                for (int i = 0; i < myFragment2.typeList.size(); i++) {
                    MyVideoFragment myVideoFragment = new MyVideoFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("type", myFragment2.typeList.get(i).id);
                    // Every page gets the same type1 from the checked radio button: history gives
                    // 0, collect gives 1, and anything else gives 2.
                    if (myFragment2.viewBinding.rbHistory.isChecked()) {
                        bundle.putInt("type1", 0);
                    } else if (myFragment2.viewBinding.rbCollect.isChecked()) {
                        bundle.putInt("type1", 1);
                    } else {
                        bundle.putInt("type1", 2);
                    }
                    myVideoFragment.setArguments(bundle);
                    myFragment2.typeTabs.add(myVideoFragment);
                }
                // The adapter is an inner class, so it is created through the fragment instance.
                // Its fragments field then refers to the same list as typeTabs rather than a copy.
                MyFragment.MyFragmentAdapter myFragmentAdapter = myFragment2.new MyFragmentAdapter(myFragment2.getChildFragmentManager(), 1);
                myFragmentAdapter.fragments = myFragment2.typeTabs;
                myFragment2.viewBinding.viewPagerList.setAdapter(myFragmentAdapter);
                myFragment2.viewBinding.viewPagerList.setOffscreenPageLimit(1);
                // Tabs exist only after setupWithViewPager fills them from the adapter, which is
                // why the custom views are set afterwards.
                myFragment2.viewBinding.tabLayout.setupWithViewPager(myFragment2.viewBinding.viewPagerList);
                myFragment2.viewBinding.tabLayout.addOnTabSelectedListener(new MyFragmentTabListener(myFragment2));
                // Selecting page 0 keeps selectedIndex and videoFragment in step with the selected
                // tab. An empty category list makes typeTabs.get(0) throw
                // IndexOutOfBoundsException.
                myFragment2.selectedIndex = 0;
                myFragment2.videoFragment = (MyVideoFragment) myFragment2.typeTabs.get(0);
                myFragment2.viewBinding.tabLayout.getTabAt(0).select();
                for (int i2 = 0; i2 < myFragment2.viewBinding.tabLayout.getTabCount(); i2++) {
                    TabLayout.Tab tabAt = myFragment2.viewBinding.tabLayout.getTabAt(i2);
                    if (tabAt != null) {
                        // Each tab gets its own parentless item_rank_tablayout view, with
                        // tab_title showing the category name.
                        View inflate = LayoutInflater.from(myFragment2.context).inflate(R.layout.item_rank_tablayout, (ViewGroup) null);
                        TextView textView = (TextView) inflate.findViewById(R.id.tab_title);
                        View findViewById = inflate.findViewById(R.id.vw_tag);
                        textView.setText(myFragment2.typeList.get(i2).name);
                        // Right after the first tab is selected, only it gets the video_background
                        // colour and a visible vw_tag. The other tabs get tbUnSelectedColor and an
                        // invisible vw_tag.
                        if (tabAt.isSelected()) {
                            textView.setTextColor(myFragment2.getContext().getColor(R.color.video_background));
                            findViewById.setVisibility(View.VISIBLE);
                        } else {
                            textView.setTextColor(myFragment2.getContext().getColor(R.color.tbUnSelectedColor));
                            findViewById.setVisibility(View.INVISIBLE);
                        }
                        tabAt.setCustomView(inflate);
                    }
                }
                return;
        }
    }
}
