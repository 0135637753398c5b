/*
 * Slides an indicator view sideways in proportion to how far the horizontal shortcut row has
 * scrolled. dx accumulates into the fragment's selectedTab, which UserInfoListener resets to 0
 * when it installs this listener.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listeners;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils;
import com.drarario.xingyaorensheng.databinding.FragmentMyBinding;
import com.drarario.xingyaorensheng.ui.main.fragment.me.MyFragment;

public final class TabScrollListener extends RecyclerView.OnScrollListener {
    public final int width;
    public final MyFragment fragment;

    public TabScrollListener(MyFragment myFragment, int i) {
        this.fragment = myFragment;
        this.width = i;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        MyFragment myFragment = this.fragment;
        // Usable scroll distance is the content width minus the width passed in (the screen width
        // from UserInfoListener), plus 60 dp added below.
        float computeHorizontalScrollRange = myFragment.viewBinding.rvHTab.computeHorizontalScrollRange() - width;
        myFragment.selectedTab += dx;

        float extra = CommonUtils.dipToPx(myFragment.getContext(), 60.0f);
        // Example: range 1000 px, width 720 px, and dipToPx giving 180 yield a divisor of 460.
        // Then 230 px scrolled gives 0.5, and a parent 100 px wider than the indicator shifts it
        // 50 px.
        float f = myFragment.selectedTab / (computeHorizontalScrollRange + extra);
        float parentWidth = ((ViewGroup) myFragment.viewBinding.viewSlipFront.getParent()).getWidth();
        float width2 = myFragment.viewBinding.viewSlipFront.getWidth();
        float parentWidth2 = parentWidth - width2;
        float f2 = f * parentWidth2;

        myFragment.viewBinding.viewSlipFront.setTranslationX(f2);
    }
}
