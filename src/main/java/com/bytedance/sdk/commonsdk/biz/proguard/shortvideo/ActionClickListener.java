/*
 * Handles throttled clicks on the controls of the video detail screen. The action code fixed at
 * construction picks one of six behaviours: exit, speed dialog, collect, praise, share, or the
 * episode catalogue. Each branch reads its state from the CSJVideoDetailActivity instance or from
 * its static videoDetail. Collect and praise pick their 0 or 1 argument from flags that
 * LiveDataObserver keeps. Sharing takes two steps: the platform info request is sent here, and
 * ShareInfoCallback builds the share menu when the answer arrives.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.shortvideo;

import android.view.View;

import com.drarario.xingyaorensheng.bean.VideoBack;
import com.drarario.xingyaorensheng.bean.VideoDetailBack;
import com.drarario.xingyaorensheng.net.data.APIConfig;
import com.drarario.xingyaorensheng.ui.video.CSJVideoDetailActivity;
import com.drarario.xingyaorensheng.util.DialogHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.AdManagerHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.ThrottledClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.SwitchCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.report.ForwardingCallback;

public final class ActionClickListener extends ThrottledClickListener {
    /**
     * Selects the branch in click: 0 exits, 1 opens showSeekDialog with playSpeed, 2 calls
     * submitCollect, 3 calls submitPraise, 4 requests share info, and any other value opens the
     * catalogue dialog.
     */
    public final int action;
    public final CSJVideoDetailActivity activity;

    public ActionClickListener(CSJVideoDetailActivity csjVideoDetailActivity, int i) {
        this.action = i;
        this.activity = csjVideoDetailActivity;
    }

    @Override
    public final void click(View view) {
        CSJVideoDetailActivity csjVideoDetailActivity = activity;
        switch (action) {
            case 0 -> {
                // When showRecommendDialog returns true, the dialog takes over the exit and the
                // activity stays open. The screen finishes only when it returns false.
                if (AdManagerHolder.appState.showRecommendDialog(csjVideoDetailActivity)) {
                    return;
                }
                csjVideoDetailActivity.finish();
            }
            // The dialog's result is delivered to a SwitchCallback built with code 9 and this
            // listener.
            case 1 -> AdManagerHolder.appState.showSeekDialog(csjVideoDetailActivity, csjVideoDetailActivity.playSpeed, new SwitchCallback(9, this));
            case 2 -> {
                // historyRecorded holds the collected state, which LiveDataObserver sets from
                // isCollect. The argument is 0 when the video is already collected and 1 when it
                // is not.
                if (csjVideoDetailActivity.historyRecorded) {
                    CSJVideoDetailActivity.submitCollect(csjVideoDetailActivity, 0);
                } else {
                    CSJVideoDetailActivity.submitCollect(csjVideoDetailActivity, 1);
                }
            }
            case 3 -> {
                // isSeeking holds the praise state, which LiveDataObserver sets from isPraise. The
                // argument is 0 when the video is praised and 1 when it is not.
                if (csjVideoDetailActivity.isSeeking) {
                    CSJVideoDetailActivity.submitPraise(csjVideoDetailActivity, 0);
                } else {
                    CSJVideoDetailActivity.submitPraise(csjVideoDetailActivity, 1);
                }
            }
            case 4 -> {
                // The share content is built from videoDetail, so no platform request is sent
                // while it is null.
                if (CSJVideoDetailActivity.videoDetail == null) {
                    return;
                }
                APIConfig.get().getPlatformInfo(new ShareInfoCallback(csjVideoDetailActivity), false);
            }
            default -> {
                VideoBack videoBack = new VideoBack();
                // Without the detail there is no catalogue to show, so the click does nothing.
                VideoDetailBack videoDetailBack = CSJVideoDetailActivity.videoDetail;
                if (videoDetailBack == null) {
                    return;
                }
                // Copies the show-level fields of the detail into a fresh VideoBack for the
                // catalogue dialog.
                videoBack.classify = videoDetailBack.classify;
                videoBack.name = videoDetailBack.name;
                videoBack.desc = videoDetailBack.desc;
                videoBack.cover = videoDetailBack.cover;
                videoBack.totalEpisode = videoDetailBack.totalEpisode;
                videoBack.roleList = videoDetailBack.roleList;
                videoBack.isComplete = videoDetailBack.isComplete;
                ForwardingCallback forwardingCallback = new ForwardingCallback(9, this);
                // episodeIndex is 1-based while episodeList positions are 0-based, since
                // DramaEventListener selects the entry where i equals index minus 1. So episode 3
                // selects position 2.
                DialogHelper.showCatalogDialog(csjVideoDetailActivity, csjVideoDetailActivity.episodeList, csjVideoDetailActivity.episodeIndex - 1, videoBack, forwardingCallback);
            }
        }
    }
}
