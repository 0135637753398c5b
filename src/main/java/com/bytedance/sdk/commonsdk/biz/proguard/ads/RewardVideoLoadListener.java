/*
 * Load listener that AdHelper.loadRewardVideo registers, and each of its load events closes the
 * progress dialog. An error calls onFailure and shows a toast. A loaded ad gets a
 * RewardVideoInteractionListener, which reports the final result to the same callback, and is then
 * shown on the activity.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ads;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.drarario.xingyaorensheng.view.CustomDialog;

/**
 * title: 激励视频广告加载监听器
 */
public final class RewardVideoLoadListener implements TTAdNative.RewardVideoAdListener {

    public final AdResultCallback callback;
    public final Activity activity;

    public RewardVideoLoadListener(AdResultCallback callback, FragmentActivity activity) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void onError(int i, String s) {
        // The progress dialog is closed in each of the four callbacks, so it does not stay open
        // whichever event arrives first.
        CustomDialog.closeProgressDialog();
        callback.onFailure();
        CommonUtils.showToast(activity, "获取广告失败！请稍后重试");
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
        CustomDialog.closeProgressDialog();
        ttRewardVideoAd.setRewardAdInteractionListener(new RewardVideoInteractionListener(this));
        ttRewardVideoAd.showRewardVideoAd(activity);
    }

    @Override
    public void onRewardVideoCached() {
        CustomDialog.closeProgressDialog();
    }

    @Override
    public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
        CustomDialog.closeProgressDialog();
    }
}
