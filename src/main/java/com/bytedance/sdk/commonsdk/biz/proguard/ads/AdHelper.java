/*
 * Loads and displays ads through the ad SDK. loadBannerAd requests one banner express ad, and its
 * load listener stores that ad in the returned one-element array and hands it to showExpressAd.
 * showExpressAd attaches a dislike callback and swaps the ad view into the container.
 * loadRewardVideo requests a reward video whose listeners show it and report the outcome to the
 * AdResultCallback. The static drawFeedAd field is shared state: the draw-feed load listener
 * writes it and the render listener reads it.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

/**
 * title: 广告帮助类
 */
public abstract class AdHelper {

    /**
     * Written by each non-empty draw-feed load, so a newer load replaces the ad that the render
     * listener will place.
     */
    public static TTDrawFeedAd drawFeedAd;

    public static void showExpressAd(TTNativeExpressAd ad, Activity activity, ViewGroup container,
                                     ViewGroup dislikeContainer) {
        if (ad == null) return;

        ad.setExpressInteractionListener(new NoopExpressInteractionListener());
        // The dislike callback gets the same two containers, so choosing a dislike reason clears
        // the ad view and hides the dislike container.
        ad.setDislikeCallback(activity, new DislikeCallback(container, dislikeContainer));
        View view = ad.getExpressAdView();

        // The container is emptied before adding, so repeated loads leave only the newest ad view.
        // A null view or container shows nothing.
        if (view != null && container != null) {
            dislikeContainer.setVisibility(View.VISIBLE);
            container.removeAllViews();
            container.addView(view);
        }
    }

    public static TTNativeExpressAd[] loadBannerAd(Activity activity, FrameLayout container,
                                                 ConstraintLayout dislikeContainer, String adId) {
        // One-element array where the load listener stores the ad once it has loaded. The caller
        // keeps it to destroy that ad.
        TTNativeExpressAd[] mTTAd = new TTNativeExpressAd[1];
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(CommonUtils.getScreenSizePx(activity).x, CommonUtils.dipToPx(activity, 60.0F))
                .build();

        TTAdManager manager = TTAdSdk.getAdManager();
        TTAdNative mTTAdNative = manager.createAdNative(activity);
        mTTAdNative.loadBannerExpressAd(adSlot,
                new BannerExpressLoadListener(mTTAd, activity, container, dislikeContainer));

        return mTTAd;
    }

    public static void loadRewardVideo(String adId, FragmentActivity activity, AdResultCallback callback) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adId)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();
        // The outcome reaches callback only through RewardVideoLoadListener and the interaction
        // listener it attaches.
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        mTTAdNative.loadRewardVideoAd(adSlot, new RewardVideoLoadListener(callback, activity));
    }
}
