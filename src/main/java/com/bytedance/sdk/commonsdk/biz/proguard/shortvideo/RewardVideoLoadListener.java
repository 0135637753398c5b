/*
 * Receives the result of loading a rewarded video for a drama unlock. On success it attaches a
 * RewardAdListener and shows the ad on the owner's activity. Every callback here closes the
 * progress dialog first. owner and adCallback are passed on through this object, so the
 * interaction listener can reach both the activity and the player's callback.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.shortvideo;

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.drarario.xingyaorensheng.view.CustomDialog;

public final class RewardVideoLoadListener implements TTAdNative.RewardVideoAdListener {
    public final IDJXDramaUnlockListener.CustomAdCallback adCallback;
    public final DramaUnlockListener owner;

    public RewardVideoLoadListener(DramaUnlockListener dramaUnlockListener, IDJXDramaUnlockListener.CustomAdCallback customAdCallback) {
        this.owner = dramaUnlockListener;
        this.adCallback = customAdCallback;
    }

    @Override
    public final void onError(int i, String str) {
        // A load error only closes the dialog; adCallback gets no result on this path.
        CustomDialog.closeProgressDialog();
    }

    @Override
    public final void onRewardVideoAdLoad(TTRewardVideoAd tTRewardVideoAd) {
        CustomDialog.closeProgressDialog();
        // The interaction listener is attached before showRewardVideoAd, so the show and reward
        // events reach it.
        tTRewardVideoAd.setRewardAdInteractionListener(new RewardAdListener(this));
        tTRewardVideoAd.showRewardVideoAd(this.owner.activity);
    }

    @Override
    public final void onRewardVideoCached() {
        // Both cache callbacks only close the dialog, as the load callbacks do.
        CustomDialog.closeProgressDialog();
    }

    @Override
    public final void onRewardVideoCached(TTRewardVideoAd tTRewardVideoAd) {
        CustomDialog.closeProgressDialog();
    }
}
