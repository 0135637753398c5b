/*
 * Ties paging on the video activity to its proxy server and to playback. Any scroll activity
 * pauses the proxy and reaching the idle state resumes it, each time passing the direction
 * recorded from scroll offsets, and selecting a page plays that episode.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.shortvideo;

import androidx.viewpager.widget.ViewPager;

import com.drarario.xingyaorensheng.databinding.ActivityLocalVideoBinding;
import com.drarario.xingyaorensheng.ui.video.LocalVipShortVideoActivity;

public final class VideoPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final LocalVipShortVideoActivity activity;
    // True when the last scroll went towards an earlier page
    public boolean scrollBackward;

    public VideoPageChangeListener(LocalVipShortVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
        LocalVipShortVideoActivity activity;
        // State 0 is ViewPager's idle state; dragging and settling both fall into the pause
        // branch.
        if (state == 0) {
            activity = this.activity;
            LocalVipShortVideoActivity.bindingOf(activity).viewPager2.getCurrentItem();
            activity.proxyServer.resume(this.scrollBackward);
        } else {
            activity = this.activity;
            LocalVipShortVideoActivity.bindingOf(activity).viewPager2.getCurrentItem();
            activity.proxyServer.pause(this.scrollBackward);
        }

    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        // position is the page at the left edge of the scroll, so it is below the current item
        // only while moving back; for example, current item 5 and position 4 set the flag to true.
        // When position equals the current item, the flag keeps its earlier value.
        if (position != LocalVipShortVideoActivity.bindingOf(this.activity).viewPager2.getCurrentItem()) {
            this.scrollBackward = position < LocalVipShortVideoActivity.bindingOf(this.activity).viewPager2.getCurrentItem();
        }

    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        // Each selected position, whether reached by a swipe or by setCurrentItem, starts that
        // episode through the activity.
        this.activity.playEpisodeAt(position);
    }
}
