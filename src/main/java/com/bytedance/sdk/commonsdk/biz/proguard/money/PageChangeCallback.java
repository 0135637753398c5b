/*
 * Reacts to player state codes for a LocalVideoFragment. It records the latest code and reapplies
 * the fragment's chosen playback speed when code 3 arrives. On code 5 it moves the vertical pager
 * to the next page, if one exists.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.money;

import com.bytedance.sdk.commonsdk.biz.proguard.player.AbstractPlayerStateListener;
import com.drarario.xingyaorensheng.databinding.FragmentLocalVideoBinding;
import com.drarario.xingyaorensheng.ui.main.fragment.LocalVideoFragment;
import com.drarario.xingyaorensheng.view.VerticalViewPager;

public final class PageChangeCallback extends AbstractPlayerStateListener {
    public final LocalVideoFragment fragment;

    public PageChangeCallback(LocalVideoFragment localVideoFragment){
        this.fragment=localVideoFragment;
    }

    @Override
    public final void dispatchState(int i) {
        LocalVideoFragment localVideoFragment = this.fragment;
        // lastPosition receives the state code passed in here, not a page index.
        localVideoFragment.lastPosition = i;
        if (i == 3) {
            float speed = localVideoFragment.videoView.getSpeed();
            float f = localVideoFragment.playSpeed;
            // setSpeed runs only when the values differ, e.g. the player at 1.0 while playSpeed is
            // 1.5.
            if (speed != f) {
                localVideoFragment.videoView.setSpeed(f);
            }
        }
        // playback finished: advance to the next page
        if (i == 5 && localVideoFragment.viewBinding.viewPager2.getCurrentItem() + 1 < localVideoFragment.videoList.size()) {
            // Example: on item 4 of a 6-entry list, 5 < 6, so the pager moves to item 5. On item 5
            // it stays put.
            VerticalViewPager verticalViewPager = localVideoFragment.viewBinding.viewPager2;
            verticalViewPager.setCurrentItem(verticalViewPager.getCurrentItem() + 1);
        }
    }
}
