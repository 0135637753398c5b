// Stand-in for the ByteDance short-drama content SDK (DJX), written for this build.
package com.bytedance.sdk.djx.interfaces.listener;

import com.bytedance.sdk.djx.DJXRewardAdResult;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo;

import java.util.Map;

/** How locked episodes get unlocked: the app confirms the unlock and shows its own reward ad. */
public interface IDJXDramaUnlockListener {
    /** The app answers how many episodes to unlock, and how. */
    interface UnlockCallback {
        void onConfirm(DJXDramaUnlockInfo info);
    }

    /** The app reports the custom ad it shows for an unlock. */
    interface CustomAdCallback {
        void onShow(String adId);

        void onRewardVerify(DJXRewardAdResult result);
    }

    enum UnlockErrorStatus {
        SUCCESS,
        USER_CANCEL,
        REWARD_NOT_VERIFIED,
        AD_ERROR,
        NET_ERROR
    }

    void unlockFlowStart(DJXDrama drama, UnlockCallback callback, Map<String, Object> map);

    void showCustomAd(DJXDrama drama, CustomAdCallback callback);

    void unlockFlowEnd(DJXDrama drama, UnlockErrorStatus status, Map<String, Object> map);
}
