/*
 * Handles taps on the lock-episode dialog. Action 0 finishes the owning activity. Any other action
 * shows a progress dialog, looks up a rewarded-video ad slot for the episode page, and loads that
 * ad with a callback tied to the activity and the dialog's lockEpisode.
 */
package com.drarario.xingyaorensheng.ui.video;

import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.AdHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.ThrottledClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.shortvideo.UnlockRecordCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.report3.TokenStore;
import com.drarario.xingyaorensheng.bean.AdUtils;
import com.drarario.xingyaorensheng.view.CustomDialog;

public final class ShortVideoPopupClickListener extends ThrottledClickListener {
        public final int actionId;
        public final LockEpisodeDialog host;

        public ShortVideoPopupClickListener(LockEpisodeDialog t, int ActionId) {
            this.actionId = ActionId;
            host = t;
        }

        @Override
        public final void click(View view) {
            // Only 0 has its own case; every other actionId takes the ad path.
            switch (this.actionId) {
                case 0: {
                    host.owner.finish();
                    break;
                }

                default: {
                    LocalShortVideoActivity activity = host.owner;

                    // The progress dialog is shown before the asynchronous ad load starts.
                    CustomDialog.showUnDismissProgressDialog(activity);
                    String adId = AdUtils.getAdId(AdUtils.SHORT_INSERT, AdUtils.EVERY_EPISODE_PAGE_ID, TokenStore.getAdIdParam(activity));
                    // When the lookup yields no id, a fixed slot id is used so the load still
                    // runs.
                    if (TextUtils.isEmpty(adId)) {
                        adId = "YOUR_AD_SLOT_ID";
                    }
                    AdHelper.loadRewardVideo(adId, activity,
                            new UnlockRecordCallback(activity, host.lockEpisode));
                }
            }
        }
    }
