/*
 * Handles player state changes for the video activity, recording each state number on the activity
 * and acting on three of them. State 3 restores the chosen playback speed and starts the watch
 * timer. States 4 and 5 save watch history for the current episode, and state 5 also moves the
 * pager to the next video.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.shortvideo;

import android.text.TextUtils;

import com.bytedance.sdk.commonsdk.biz.proguard.player.AbstractPlayerStateListener;
import com.drarario.xingyaorensheng.bean.VideoDetailBack;
import com.drarario.xingyaorensheng.databinding.ActivityLocalVideoBinding;
import com.drarario.xingyaorensheng.ui.video.LocalVipShortVideoActivity;

public final class VideoPlayStateListener extends AbstractPlayerStateListener {

    public final LocalVipShortVideoActivity activity;

    public VideoPlayStateListener(LocalVipShortVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void dispatchState(int state) {
        LocalVipShortVideoActivity activity = this.activity;
        // Every state is stored here, including states with no further handling below.
        activity.pageIndex = state;
        if (state == 3) {
            // The player's speed can differ from the speed the user chose, so it is set again only
            // when the two do not match.
            float speed = activity.videoView.getSpeed();
            float playbackSpeed = this.activity.playbackSpeed;
            if (speed != playbackSpeed) {
                activity.videoView.setSpeed(playbackSpeed);
            }

            // Marks the start of watching, in milliseconds since the epoch.
            activity.watchStartTime = System.currentTimeMillis();
        }

        // History is saved only when the detail, its current episode and a non-empty episode
        // string all exist; a null at any level skips the save.
        if (state == 4 && this.activity.videoDetail != null && this.activity.videoDetail.currentEpisode != null && !TextUtils.isEmpty(this.activity.videoDetail.currentEpisode.episode)) {
            activity.saveWatchHistory(this.activity.videoDetail.currentEpisode.episode,true);
        }

        if (state == 5) {
            VideoDetailBack videoDetail = this.activity.videoDetail;
            if (videoDetail != null && videoDetail.currentEpisode != null && !TextUtils.isEmpty(videoDetail.currentEpisode.episode)) {
                activity.saveWatchHistory(this.activity.videoDetail.currentEpisode.episode,true);
            }

            // Move on to the next video when there is one
            if (LocalVipShortVideoActivity.bindingOf(activity).viewPager2.getCurrentItem() + 1 < this.activity.videoModels.size()) {
                // With 10 models and current item 9, the check 10 < 10 fails and the pager stays
                // on the last video; from item 3 it moves to item 4.
                LocalVipShortVideoActivity.bindingOf(this.activity).viewPager2.setCurrentItem(LocalVipShortVideoActivity.bindingOf(this.activity).viewPager2.getCurrentItem() + 1);
            }
        }

    }
}
