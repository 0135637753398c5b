/*
 * Records whether a shown reward video granted its reward and reports the result when the ad
 * closes. onRewardArrived stores the flag, and onAdClose turns it into onSuccess or onFailure on
 * the load listener's callback.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ads;

import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * title: 激励视频广告交互监听器
 */
public final class RewardVideoInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {

    public boolean rewarded;
    public final RewardVideoLoadListener loader;

    public RewardVideoInteractionListener(RewardVideoLoadListener loader) {
        this.loader = loader;
    }

    @Override
    public void onAdShow() { }

    @Override
    public void onAdVideoBarClick() { }

    @Override
    public void onAdClose() {
        // If the ad closes before any reward arrives, rewarded is still false and the result is
        // failure.
        if (rewarded) {
            loader.callback.onSuccess();
        } else {
            loader.callback.onFailure();
        }
    }

    @Override
    public void onVideoComplete() { }

    @Override
    public void onVideoError() { }

    @Override
    public void onRewardVerify(boolean b, int i, String s, int i1, String s1) { }

    @Override
    public void onRewardArrived(boolean b, int i, Bundle bundle) {
        rewarded = b;
    }

    @Override
    public void onSkippedVideo() { }
}
