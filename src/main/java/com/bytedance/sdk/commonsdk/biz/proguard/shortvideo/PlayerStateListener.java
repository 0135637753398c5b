/*
 * Reacts to player state changes for LocalShortVideoActivity. Every state is first stored in
 * pendingState. State 3 applies the chosen playback speed and stamps the watch start time. State 4
 * saves watch history for the pager's current episode. State 5 saves history and moves the pager
 * to the next item when one exists.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.shortvideo;

import com.bytedance.sdk.commonsdk.biz.proguard.player.AbstractPlayerStateListener;
import com.drarario.xingyaorensheng.bean.VideoDetailBack;
import com.drarario.xingyaorensheng.databinding.ActivityLocalVideoBinding;
import com.drarario.xingyaorensheng.ui.video.LocalShortVideoActivity;

public final class PlayerStateListener extends AbstractPlayerStateListener {
    public final LocalShortVideoActivity activity;
    
    public PlayerStateListener(LocalShortVideoActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onPlayStateChanged(int playerState) {
        String tag = activity.logTag;
        // Stored before any branch, so pendingState always holds the latest state, even ones not
        // handled below.
        activity.pendingState = playerState;
        
        if (playerState == 3) {
            // 播放开始时设置速度
            if (activity.videoView.getSpeed() != activity.playbackSpeed) {
                activity.videoView.setSpeed(activity.playbackSpeed);
            }
            // Wall-clock time in milliseconds, taken each time state 3 is reported.
            activity.watchStartTime = System.currentTimeMillis();
        }
        
        // Saves history for the episode under the pager's current item. Skipped while
        // detailBack is null; the pager index must be inside episodeList.
        if (playerState == 4 && LocalShortVideoActivity.detailBack != null) {
            activity.saveWatchHistory(
                LocalShortVideoActivity.detailBack.episodeList.get(LocalShortVideoActivity.bindingOf(activity).viewPager2.getCurrentItem()).episode,
                true
            );
        }
        
        if (playerState == 5) {
            // 播放完成，保存历史并自动播放下一集
            if (LocalShortVideoActivity.detailBack != null) {
                // Same save as for state 4, skipped while detailBack is null; the pager index must
                // still be inside episodeList.
                activity.saveWatchHistory(
                    LocalShortVideoActivity.detailBack.episodeList.get(LocalShortVideoActivity.bindingOf(activity).viewPager2.getCurrentItem()).episode,
                    true
                );
            }
            
            // Advances only while a next item exists. With videoList size 10, item 8 moves to 9,
            // but item 9 stays because 10 is not below 10.
            if (LocalShortVideoActivity.bindingOf(activity).viewPager2.getCurrentItem() + 1 < activity.videoList.size()) {
                LocalShortVideoActivity.bindingOf(activity).viewPager2.setCurrentItem(LocalShortVideoActivity.bindingOf(activity).viewPager2.getCurrentItem() + 1);
            }
        }
    }
}
