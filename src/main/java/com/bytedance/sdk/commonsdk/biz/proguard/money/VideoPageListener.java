/*
 * Drives the vertical pager of a LocalVideoFragment. Scroll callbacks record whether the user is
 * moving backward and pause or resume proxyCache with that direction. When an ad placeholder is
 * selected, the player is detached and a draw-feed ad is loaded into that page's holder. When a
 * video page with a url is selected, it plays, requests the next list page near the end, and wraps
 * to the first page once the last entry is reached after loading has finished.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.money;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.DrawFeedLoadListener;
import com.bytedance.sdk.commonsdk.biz.proguard.oaid.IdentifierHub;
import com.bytedance.sdk.commonsdk.biz.proguard.report3.TokenStore;
import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.J4.TikTokViewHolder;
import com.drarario.xingyaorensheng.bean.AdUtils;
import com.drarario.xingyaorensheng.bean.VideoModel;
import com.drarario.xingyaorensheng.databinding.FragmentLocalVideoBinding;
import com.drarario.xingyaorensheng.ui.main.fragment.LocalVideoFragment;
import com.drarario.xingyaorensheng.view.DYLoadingView;

public final class VideoPageListener extends ViewPager.SimpleOnPageChangeListener {
    /**
     * Written in onPageScrolled and read in onPageScrollStateChanged, so it keeps the last
     * direction seen during a drag.
     */
    public boolean scrollingBackward;
    public final LocalVideoFragment fragment;

    public VideoPageListener(LocalVideoFragment localVideoFragment){
        this.fragment=localVideoFragment;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        super.onPageScrollStateChanged(i);
        LocalVideoFragment localVideoFragment = this.fragment;
        // State 0 is ViewPager.SCROLL_STATE_IDLE. Any other state, dragging or settling, pauses
        // the cache. The getCurrentItem results are not used.
        if (i == 0) {
            localVideoFragment.viewBinding.viewPager2.getCurrentItem();
            localVideoFragment.proxyCache.resume(this.scrollingBackward);
        } else {
            localVideoFragment.viewBinding.viewPager2.getCurrentItem();
            localVideoFragment.proxyCache.pause(this.scrollingBackward);
        }
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
        super.onPageScrolled(i, f, i2);
        LocalVideoFragment localVideoFragment = this.fragment;
        // onPageScrolled reports the first visible page. Moving to the next page reports the
        // current item and leaves the flag as it was, while the previous page coming in reports a
        // smaller position, which sets it to true.
        if (i == localVideoFragment.viewBinding.viewPager2.getCurrentItem()) {
            return;
        }
        this.scrollingBackward = i < localVideoFragment.viewBinding.viewPager2.getCurrentItem();
    }

    @Override
    public final void onPageSelected(int i) {
        super.onPageSelected(i);
        LocalVideoFragment localVideoFragment = this.fragment;
        if (localVideoFragment.videoList.get(i).isAd()) {
            // An ad placeholder as the last entry, once all pages are loaded, sends the pager back
            // to page 0 instead of loading an ad.
            if (localVideoFragment.hasLoaded && localVideoFragment.videoList.size() - 1 == i) {
                localVideoFragment.viewBinding.viewPager2.setCurrentItem(0);
                return;
            }
            // Only attached child views are searched, matched by their holder's position. If none
            // matches i, no ad is loaded.
            int childCount = localVideoFragment.viewBinding.viewPager2.getChildCount();
            for (int i2 = 0; i2 < childCount; i2++) {
                TikTokViewHolder viewHolder = (TikTokViewHolder) localVideoFragment.viewBinding.viewPager2.getChildAt(i2).getTag();
                if (viewHolder.position == i) {
                    // detach the player from the page before loading the draw feed ad into it
                    localVideoFragment.videoView.release();
                    View view = localVideoFragment.videoView;
                    if (view != null) {
                        ViewParent parent = view.getParent();
                        if (parent instanceof FrameLayout) {
                            ((FrameLayout) parent).removeView(view);
                        }
                    }
                    localVideoFragment.viewBinding.viewPager2.setNeedShowAd(true);
                    DYLoadingView loadingView = viewHolder.adLoadingView;
                    loadingView.setVisibility(View.VISIBLE);
                    loadingView.start();
                    viewHolder.scrollTip.setVisibility(View.INVISIBLE);
                    // The ad code id comes from the index-flow ad settings plus a parameter from
                    // TokenStore for this context.
                    String adId = AdUtils.getAdId(AdUtils.INDEX_FLOW_AD, AdUtils.FLOW_AD_ID, TokenStore.getAdIdParam(localVideoFragment.getContext()));
                    FragmentActivity activity = localVideoFragment.getActivity();
                    IdentifierHub actionCallback = new IdentifierHub(12, this, viewHolder);
                    int width = localVideoFragment.viewBinding.viewPager2.getWidth();
                    // The requested image size is the full pager width and the pager height minus
                    // 146 dp as converted by dipToPx.
                    int height = localVideoFragment.viewBinding.viewPager2.getHeight()
                            - CommonUtils.dipToPx(localVideoFragment.getContext(), 146.0F);
                    // One muted draw-feed ad is requested. DrawFeedLoadListener places it into the
                    // holder's adContent, and IdentifierHub is built with mode 12, this listener
                    // and the holder.
                    TTAdSdk.getAdManager().createAdNative(activity)
                            .loadDrawFeedAd(new AdSlot.Builder().setCodeId(adId).setImageAcceptedSize(width, height)
                            .setAdCount(1)
                            .setMediationAdSlot(new MediationAdSlot.Builder().setMuted(true).setVolume(0.7F)
                            .setBidNotify(true).build()).build(),
                            new DrawFeedLoadListener(actionCallback, viewHolder.adContent));
                    return;
                }
            }
            return;
        }
        // A page without a url is skipped here, with no playback and no further page load.
        if (TextUtils.isEmpty(localVideoFragment.videoList.get(i).getUrl())) {
            return;
        }
        localVideoFragment.playAt(i);
        // Example: with 12 entries, selecting page 10 gives 12 - 2 = 10 < 11, so the next page
        // loads while one entry remains. Page 9 gives 10 < 10, which is false.
        if (localVideoFragment.videoList.size() - 2 < i + 1 && !localVideoFragment.hasLoaded) {
            localVideoFragment.loadFlowPage();
        }
        // After the final page has loaded, reaching the last entry wraps the pager to page 0, so
        // the feed loops.
        if (localVideoFragment.hasLoaded && localVideoFragment.videoList.size() - 1 == i) {
            localVideoFragment.viewBinding.viewPager2.setCurrentItem(0);
        }
    }
}
