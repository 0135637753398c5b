/*
 * Shows a titled tab bar over a view pager of encyclopedia pages. initData requests the label list
 * and observes labelLiveData through a DispatchingObserver. setupViewPager needs tabBeans and
 * fragments already filled in matching order: it builds the pager adapter from fragments, binds
 * the tabs to the pager and gives each tab a custom view with the label name and an underline.
 * updateTabStyle re-applies the selected or unselected look and needs a tab that already carries
 * that custom view.
 */
package com.drarario.xingyaorensheng.ui.main.encyclopedia;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.bytedance.sdk.commonsdk.biz.proguard.encyclopedia.EncyclopediaTabListener;
import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.base.BaseMVVMActivity;
import com.drarario.xingyaorensheng.bean.StarTabBean;
import com.drarario.xingyaorensheng.databinding.ActivityEncyclopediaBinding;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public class EncyclopediaActivity extends BaseMVVMActivity<EncyclopediaVM, ActivityEncyclopediaBinding> {

    /**
     * StarTabBean entries, one per pager page, indexed the same way as fragments.
     */
    public List tabBeans;

    /**
     * Passed by reference to the pager adapter, which reads it for item lookup and count.
     */
    public List fragments;

    @Override
    public final boolean isStatusTextColor() {
        return true;
    }
    @Override
    public final void initData() {
        // The request is started before observe is attached. LiveData still hands the latest value
        // to an observer that subscribes later, so the result is not lost.
        mViewModel.getLabelList();
        mViewModel.labelLiveData.observe(this, new com.bytedance.sdk.commonsdk.biz.proguard.callbacks2.DispatchingObserver(4, this));
    }

    @Override
    public final void initEvent() {

    }

    @Override
    public final void initView() {
        mViewBinding.titleLayout.leftIv.setOnClickListener(new com.bytedance.sdk.commonsdk.biz.proguard.paypopup.ViewClickAction(3,this));
        mViewBinding.titleLayout.title.setText("星耀百科");
    }

    /**
     * An inner class, so it is created through an activity instance. Its fragments field must be
     * set before the adapter is attached, or getCount throws NullPointerException.
     */
    public class MyFragmentAdapter extends FragmentStatePagerAdapter {

        public List fragments;

        public MyFragmentAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @NonNull
        @Override
        public final Fragment getItem(int position) {
            return (Fragment) fragments.get(position);
        }

        @Override
        public final void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public final int getCount() {
            return fragments.size();
        }

    }

    public static void setupViewPager(EncyclopediaActivity instance) {
        // With this behavior only the current page reaches RESUMED; the other pages stop at
        // STARTED.
        MyFragmentAdapter myFragmentAdapter = instance.new MyFragmentAdapter(instance.getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        myFragmentAdapter.fragments = instance.fragments;
        instance.mViewBinding.viewPagerList.setAdapter(myFragmentAdapter);
        // Keeps one page on each side of the current one alive.
        instance.mViewBinding.viewPagerList.setOffscreenPageLimit(1);
        // setupWithViewPager rebuilds the tabs from the adapter, so the custom views have to be
        // set afterwards, in the loop below.
        instance.mViewBinding.tabLayout.setupWithViewPager(instance.mViewBinding.viewPagerList);
        // 创建OnTabSelectedListener监听器并设置
        instance.mViewBinding.tabLayout.addOnTabSelectedListener(new EncyclopediaTabListener(instance));
        // getTabAt(0) returns null when there are no pages, which would throw here.
        instance.mViewBinding.tabLayout.getTabAt(0).select(); // 默认选中第一个Tab
        // 创建自定义的TabView
        for (int i = 0; i < instance.mViewBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = instance.mViewBinding.tabLayout.getTabAt(i);
            if (tab != null) {
                View tabView = LayoutInflater.from(instance.mContext).inflate(R.layout.item_star_tablayout, null);
                TextView tabTextView = tabView.findViewById(R.id.tab_title);
                TextView line = tabView.findViewById(R.id.line);
                line.setVisibility(tab.isSelected() ? View.VISIBLE : View.INVISIBLE);
                tabTextView.setText(((StarTabBean)instance.tabBeans.get(i)).getName());
                tabTextView.setTextColor(tab.isSelected()?instance.getColor(R.color.colorBlack2):instance.getResources().getColor(R.color.tbUnSelectedColor));
                tab.setCustomView(tabView);
            }
        }
    }

    @SuppressLint("UseCompatLoadingForColorStateLists")
    public static void updateTabStyle(EncyclopediaActivity instance,TabLayout.Tab tab) {
        View tabView = tab.getCustomView();
        TextView tabTextView = tabView.findViewById(R.id.tab_title);
        TextView line = tabView.findViewById(R.id.line);
        line.setVisibility(tab.isSelected() ? View.VISIBLE : View.INVISIBLE);
        tabTextView.setTextColor(tab.isSelected()?instance.getColor(R.color.colorBlack2):instance.getResources().getColor(R.color.tbUnSelectedColor));
    }
}
