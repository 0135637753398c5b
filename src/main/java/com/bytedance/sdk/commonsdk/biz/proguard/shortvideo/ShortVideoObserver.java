/*
 * Routes LiveData updates for LocalShortVideoActivity by the type given at construction. Type 0
 * applies new episode details and starts playback. Type 1 copies like, collect and share counts
 * into the current model and the TikTokView. Type 2 shows a like toast and reports a play event.
 * Any other type toggles the collect state locally and updates the collect count on screen.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.shortvideo;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils;
import com.drarario.xingyaorensheng.bean.BaseData;
import com.drarario.xingyaorensheng.bean.PraiseBack;
import com.drarario.xingyaorensheng.bean.VideoDetailBack;
import com.drarario.xingyaorensheng.bean.VideoModel;
import com.drarario.xingyaorensheng.databinding.ActivityLocalVideoBinding;
import com.drarario.xingyaorensheng.ui.video.LocalShortVideoActivity;
import com.drarario.xingyaorensheng.video.TikTokView;

import java.util.Iterator;

/**
 * ShortVideo Activity 的简单 Observer 分发类
 */
public final class ShortVideoObserver implements Observer {
    /**
     * Picks the branch in onChanged: 0 details, 1 praise data, 2 like result, any other value
     * collect result.
     */
    public final int type;
    public final LocalShortVideoActivity activity;
    
    public ShortVideoObserver(LocalShortVideoActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
    
    @Override
    public void onChanged(Object result) {
        switch (type) {
            case 0: {
                // The new detail object replaces the static detailBack that other listeners read.
                VideoDetailBack videoDetailBack = (VideoDetailBack) result;
                LocalShortVideoActivity.detailBack = videoDetailBack;
                // All selection flags are cleared first, so exactly one model is selected
                // afterwards.
                for (Iterator<VideoModel> it = activity.videoList.iterator(); it.hasNext(); ) {
                    it.next().setSelect(false);
                }
                // The model is picked by currentIndex, while playback below uses the pager's
                // current item.
                VideoModel videoModel = activity.videoList.get(activity.currentIndex);
                videoModel.setSelect(true);
                videoModel.setUrl(videoDetailBack.url);
                // An empty or null URL shows a toast instead of starting playback.
                if (TextUtils.isEmpty(videoModel.getUrl())) {
                    CommonUtils.showToast(LocalShortVideoActivity.contextOf(activity), "播放地址有误,请稍后重试");
                } else {
                    ActivityLocalVideoBinding activityLocalVideoBinding = LocalShortVideoActivity.bindingOf(activity);
                    activity.playEpisode(activityLocalVideoBinding.viewPager2.getCurrentItem());
                }
                break;
            }
            case 1: {
                PraiseBack praiseBack = (PraiseBack) result;
                // Stored on the activity because the TikTokView updates below read it back from
                // there.
                activity.praiseBack = praiseBack;
                ActivityLocalVideoBinding activityLocalVideoBinding2 = LocalShortVideoActivity.bindingOf(activity);
                VideoModel videoModel2 = activity.videoList.get(activityLocalVideoBinding2.viewPager2.getCurrentItem());
                videoModel2.setZan(praiseBack.isPraise);
                videoModel2.setCollect(praiseBack.isCollect);
                videoModel2.setZanNum(praiseBack.total);
                videoModel2.setCollectNum(praiseBack.collectNum);
                videoModel2.setShareNum(praiseBack.shareNum);
                // Without a TikTokView only the model is updated, and the counts appear when the
                // view is next bound.
                if (activity.tikTokView != null) {
                    TikTokView tikTokView = activity.tikTokView;
                    PraiseBack praiseBack2 = activity.praiseBack;
                    boolean isPraise = praiseBack2.isPraise;
                    ActivityLocalVideoBinding activityLocalVideoBinding3 = LocalShortVideoActivity.bindingOf(activity);
                    tikTokView.updateLike(praiseBack2.total, activityLocalVideoBinding3.viewPager2.getCurrentItem(), isPraise);
                    
                    TikTokView tikTokView2 = activity.tikTokView;
                    PraiseBack praiseBack3 = activity.praiseBack;
                    boolean isCollect = praiseBack3.isCollect;
                    ActivityLocalVideoBinding activityLocalVideoBinding4 = LocalShortVideoActivity.bindingOf(activity);
                    tikTokView2.updateCollect(praiseBack3.collectNum, activityLocalVideoBinding4.viewPager2.getCurrentItem(), isCollect);
                    
                    TikTokView tikTokView3 = activity.tikTokView;
                    PraiseBack praiseBack4 = activity.praiseBack;
                    int shareNum = praiseBack4.shareNum;
                    ActivityLocalVideoBinding activityLocalVideoBinding5 = LocalShortVideoActivity.bindingOf(activity);
                    tikTokView3.updateForwardCount(shareNum, activityLocalVideoBinding5.viewPager2.getCurrentItem());
                }
                break;
            }
            case 2: {
                Boolean booleanValue = (Boolean) result;
                // The Boolean result is not read. The toast depends only on the isZan flag of the
                // model at detailBack.episodeIndex, which is not changed here.
                VideoModel videoModel3 = activity.videoList.get(LocalShortVideoActivity.detailBack.episodeIndex);
                boolean isZan = videoModel3.isZan();
                // For example, when isZan is true the cancel-like text is shown; when it is false
                // the like-success text is shown.
                if (isZan) {
                    CommonUtils.showToast(LocalShortVideoActivity.contextOf(activity), "取消点赞");
                } else {
                    CommonUtils.showToast(LocalShortVideoActivity.contextOf(activity), "点赞成功");
                }
                // Runs after the toast whichever message was chosen.
                activity.reportPlayEvent();
                break;
            }
            default: {
                // The response content is not read; collect state flips from the local flag alone.
                BaseData baseData = (BaseData) result;
                ActivityLocalVideoBinding activityLocalVideoBinding6 = LocalShortVideoActivity.bindingOf(activity);
                VideoModel videoModel4 = activity.videoList.get(activityLocalVideoBinding6.viewPager2.getCurrentItem());
                // i is the collect-count delta: +1 when collecting, -1 when cancelling. Example:
                // collectNum 10, not yet collected, shows 11. The stored collectNum becomes 11
                // along with the flag.
                int i;
                if (videoModel4.isCollect()) {
                    videoModel4.setCollect(false);
                    CommonUtils.showToast(LocalShortVideoActivity.contextOf(activity), "取消收藏");
                    i = -1;
                } else {
                    videoModel4.setCollect(true);
                    CommonUtils.showToast(LocalShortVideoActivity.contextOf(activity), "收藏成功");
                    i = 1;
                }
                TikTokView tikTokView4 = activity.tikTokView;
                boolean isCollect = videoModel4.isCollect();
                // The count is written back to the model before the view update, so the model and
                // the TikTokView show the same number.
                int collectNum = videoModel4.getCollectNum() + i;
                videoModel4.setCollectNum(collectNum);
                ActivityLocalVideoBinding activityLocalVideoBinding7 = LocalShortVideoActivity.bindingOf(activity);
                tikTokView4.updateCollect(collectNum, activityLocalVideoBinding7.viewPager2.getCurrentItem(), isCollect);
                break;
            }
        }
    }
}
