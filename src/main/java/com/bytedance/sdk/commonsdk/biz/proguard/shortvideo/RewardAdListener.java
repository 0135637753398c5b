/*
 * Turns the events of a shown rewarded video ad into results for the drama player's
 * CustomAdCallback, which it reaches through the RewardVideoLoadListener that created it. The
 * reward flag from onRewardArrived is stored in the activity's isPlaying field. That field decides
 * whether a later skip reports a failed reward.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.shortvideo;

import android.os.Bundle;

import com.bytedance.sdk.djx.DJXRewardAdResult;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public final class RewardAdListener implements TTRewardVideoAd.RewardAdInteractionListener {
    public final RewardVideoLoadListener loadListener;

    public RewardAdListener(RewardVideoLoadListener rewardVideoLoadListener) {
        this.loadListener = rewardVideoLoadListener;
    }

    @Override
    public final void onAdClose() {
    }

    @Override
    public final void onAdShow() {
        RewardVideoLoadListener rewardVideoLoadListener = loadListener;
        // Showing the ad is reported with an empty string argument.
        rewardVideoLoadListener.adCallback.onShow("");
    }

    @Override
    public final void onAdVideoBarClick() {
    }

    @Override
    public final void onRewardArrived(boolean z, int i, Bundle bundle) {
        DJXRewardAdResult dJXRewardAdResult = new DJXRewardAdResult(z, null);
        RewardVideoLoadListener rewardVideoLoadListener = loadListener;
        // isPlaying is set before the callback. So after a granted reward (true), a later skip
        // sends nothing more.
        rewardVideoLoadListener.owner.activity.isPlaying = z;
        rewardVideoLoadListener.adCallback.onRewardVerify(dJXRewardAdResult);
    }

    @Override
    public final void onRewardVerify(boolean z, int i, String str, int i2, String str2) {
    }

    @Override
    public final void onSkippedVideo() {
        // A skip is ignored when isPlaying is true. Otherwise a false result is sent, so a skip
        // before any reward gives onRewardVerify with false.
        if (loadListener.owner.activity.isPlaying) {
            return;
        }
        loadListener.adCallback.onRewardVerify(new DJXRewardAdResult(false, null));
    }

    @Override
    public final void onVideoComplete() {
    }

    @Override
    public final void onVideoError() {
        // A playback error always reports a false reward result.
        loadListener.adCallback.onRewardVerify(new DJXRewardAdResult(false, null));
    }
}
