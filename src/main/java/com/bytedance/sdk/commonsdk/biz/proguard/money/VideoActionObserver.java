/*
 * Observes three LocalVideoFragment results, with mode choosing which, and mirrors them into the
 * video list and TikTokView. Mode 0 takes a VideoDetailBack, marks the entry at currentPosition as
 * selected with the new url and starts playback. Mode 1 flips the zan flag of the current page,
 * and any other mode flips its collect flag. Those two paths ignore the delivered value and toggle
 * local state, so each delivery toggles once and adjusts the stored count by one.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.money;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils;
import com.drarario.xingyaorensheng.bean.BaseData;
import com.drarario.xingyaorensheng.bean.VideoDetailBack;
import com.drarario.xingyaorensheng.bean.VideoModel;
import com.drarario.xingyaorensheng.databinding.FragmentLocalVideoBinding;
import com.drarario.xingyaorensheng.ui.main.fragment.LocalVideoFragment;
import com.drarario.xingyaorensheng.video.TikTokView;

import java.util.Iterator;

public final class VideoActionObserver implements Observer {
    public final int mode;
    public final LocalVideoFragment fragment;

    public VideoActionObserver(LocalVideoFragment localVideoFragment,int i){
        this.mode=i;
        this.fragment=localVideoFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        LocalVideoFragment localVideoFragment;
        boolean z;
        boolean z2;
        int i = this.mode;
        LocalVideoFragment localVideoFragment2 = this.fragment;
        switch (i) {
            case 0:
                VideoDetailBack videoDetailBack = (VideoDetailBack) obj;
                localVideoFragment2.getClass();
                // Every entry is cleared first, so at most one VideoModel carries the selected
                // flag afterwards.
                Iterator it = localVideoFragment2.videoList.iterator()
                ;
                while (it.hasNext()) {
                    ((VideoModel) it.next()).setSelect(false);
                }
                // The entry is chosen by currentPosition, but playback below starts at the pager's
                // current item. Both must point at the same page for the new url to be played.
                VideoModel videoModel = localVideoFragment2.videoList.get(localVideoFragment2.currentPosition);
                videoModel.setSelect(true);
                videoModel.setUrl(videoDetailBack.url);
                // An empty url from the detail response ends here with a toast and no playback.
                if (TextUtils.isEmpty(videoModel.getUrl())) {
                    CommonUtils.showToast(localVideoFragment2.context,"播放地址有误,请稍后重试");
                    return;
                } else {
                    localVideoFragment2.playAt(localVideoFragment2.viewBinding.viewPager2.getCurrentItem());
                    return;
                }
            case 1:
                Boolean bool = (Boolean) obj;
                VideoModel videoModel2 = localVideoFragment2.videoList.get(localVideoFragment2.viewBinding.viewPager2.getCurrentItem());
                // The current item is looked up a second time here. It is the same entry as
                // videoModel2, so the flag read is that model's.
                if (localVideoFragment2.videoList.get(localVideoFragment2.viewBinding.viewPager2.getCurrentItem()).isZan()) {
                    videoModel2.setZan(false);
                    CommonUtils.showToast(localVideoFragment2.context,"取消点赞");
                    z = false;
                } else {
                    videoModel2.setZan(true);
                    CommonUtils.showToast(localVideoFragment2.context, "点赞成功");
                    z = true;
                }
                TikTokView tikTokView = localVideoFragment2.tikTokView;
                // The stored zanNum is adjusted and the view is given the new count,
                // e.g. 10 shows as 11 on a like.
                int zanNum = z ? videoModel2.getZanNum() + 1 : videoModel2.getZanNum() - 1;
                videoModel2.setZanNum(zanNum);
                boolean isZan = videoModel2.isZan();
                // The pager position tells the TikTokView which page's button to redraw with the
                // new count and flag.
                int currentItem = localVideoFragment2.viewBinding.viewPager2.getCurrentItem();
                tikTokView.updateLike(zanNum, currentItem, isZan);
                return;
            default:
                BaseData baseData = (BaseData) obj;
                VideoModel videoModel3 = localVideoFragment2.videoList.get(localVideoFragment2.viewBinding.viewPager2.getCurrentItem());
                // Same toggle as mode 1, applied to collect. A collected entry becomes uncollected
                // and its count drops by one, e.g. 5 becomes 4.
                if (videoModel3.isCollect()) {
                    videoModel3.setCollect(false);
                    CommonUtils.showToast(localVideoFragment2.context,"取消收藏");
                    z2 = false;
                    // localVideoFragment is only an alias of localVideoFragment2 in both branches.
                    localVideoFragment = localVideoFragment2;
                } else {
                    localVideoFragment = localVideoFragment2;
                    videoModel3.setCollect(true);
                    CommonUtils.showToast(localVideoFragment.context,"收藏成功");
                    z2 = true;
                }
                TikTokView tikTokView2 = localVideoFragment.tikTokView;
                // The stored collect count is changed by plus or minus one and the view gets it.
                int collectNum = z2 ? videoModel3.getCollectNum() + 1 : videoModel3.getCollectNum() - 1;
                videoModel3.setCollectNum(collectNum);
                boolean isCollect = videoModel3.isCollect();
                int currentItem2 =localVideoFragment.viewBinding.viewPager2.getCurrentItem();
                // The view gets the same count that was just stored, so the model and the button
                // stay in step.
                tikTokView2.updateCollect(collectNum, currentItem2, isCollect);
                return;
        }
    }
}
