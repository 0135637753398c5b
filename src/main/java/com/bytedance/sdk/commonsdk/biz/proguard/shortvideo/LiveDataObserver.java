/*
 * Applies results for the video detail screen to its praise and collect state and icons, with the
 * kind chosen at construction. Kind 0 loads the full PraiseBack snapshot, kind 1 flips praise, and
 * any other kind flips collect. The activity's isSeeking flag holds the praise state and
 * historyRecorded holds the collect state. ActionClickListener reads the same two flags to choose
 * the 0 or 1 it submits. Only the two toggle kinds reach the closing requestEpisodes call, because
 * kind 0 returns from its branch early.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.shortvideo;

import androidx.lifecycle.Observer;

import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.bean.PraiseBack;
import com.drarario.xingyaorensheng.databinding.ActivityCsjVideoBinding;
import com.drarario.xingyaorensheng.ui.video.CSJVideoDetailActivity;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.VideoUtil;
import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils;

public final class LiveDataObserver implements Observer {
    public final int kind;
    public final CSJVideoDetailActivity activity;

    public LiveDataObserver(CSJVideoDetailActivity csjVideoDetailActivity, int i) {
        this.kind = i;
        this.activity = csjVideoDetailActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        CSJVideoDetailActivity csjVideoDetailActivity = activity;
        switch (kind) {
            case 0:
                // Kind 0 expects obj to be a PraiseBack. Its three counters are formatted by
                // VideoUtil.formatCount before they are shown.
                PraiseBack praiseBack = (PraiseBack) obj;
                csjVideoDetailActivity.isSeeking = praiseBack.isPraise;
                CSJVideoDetailActivity.bindingOf(csjVideoDetailActivity).tvZanCount.setText(VideoUtil.formatCount(praiseBack.total));
                CSJVideoDetailActivity.bindingOf(csjVideoDetailActivity).tvCollectCount.setText(VideoUtil.formatCount(praiseBack.collectNum));
                CSJVideoDetailActivity.bindingOf(csjVideoDetailActivity).tvForwardCount.setText(VideoUtil.formatCount(praiseBack.shareNum));
                // The icons follow the flags that were just set, so the stored state and the
                // images agree after this branch.
                if (csjVideoDetailActivity.isSeeking) {
                    CSJVideoDetailActivity.bindingOf(csjVideoDetailActivity).ivZan.setImageResource(R.mipmap.icon_home_zan);
                } else {
                    CSJVideoDetailActivity.bindingOf(csjVideoDetailActivity).ivZan.setImageResource(R.mipmap.icon_home_zan_default);
                }
                boolean z = praiseBack.isCollect;
                csjVideoDetailActivity.historyRecorded = z;
                if (z) {
                    CSJVideoDetailActivity.bindingOf(csjVideoDetailActivity).ivCollect.setImageResource(R.mipmap.icon_video_collected);
                    // Both returns skip the requestEpisodes call at the end of the method.
                    return;
                } else {
                    CSJVideoDetailActivity.bindingOf(csjVideoDetailActivity).ivCollect.setImageResource(R.mipmap.icon_video_uncollect);
                    return;
                }
            case 1:
                // Kind 1 does not read obj. It inverts the local praise flag and icon and shows a
                // toast for each direction.
                if (csjVideoDetailActivity.isSeeking) {
                    csjVideoDetailActivity.isSeeking = false;
                    CSJVideoDetailActivity.bindingOf(csjVideoDetailActivity).ivZan.setImageResource(R.mipmap.icon_home_zan_default);
                    CommonUtils.showToast(CSJVideoDetailActivity.contextOf(csjVideoDetailActivity), "取消点赞");
                } else {
                    csjVideoDetailActivity.isSeeking = true;
                    CSJVideoDetailActivity.bindingOf(csjVideoDetailActivity).ivZan.setImageResource(R.mipmap.icon_home_zan);
                    CommonUtils.showToast(CSJVideoDetailActivity.contextOf(csjVideoDetailActivity), "点赞成功");
                }
                break;
            default:
                // Any other kind also ignores obj, and it inverts the collect flag and icon.
                if (csjVideoDetailActivity.historyRecorded) {
                    CSJVideoDetailActivity.bindingOf(csjVideoDetailActivity).ivCollect.setImageResource(R.mipmap.icon_video_uncollect);
                    csjVideoDetailActivity.historyRecorded = false;
                } else {
                    CSJVideoDetailActivity.bindingOf(csjVideoDetailActivity).ivCollect.setImageResource(R.mipmap.icon_video_collected);
                    csjVideoDetailActivity.historyRecorded = true;
                }
                break;
        }
        // Reached only after a praise or collect toggle.
        CSJVideoDetailActivity.requestEpisodes(csjVideoDetailActivity);
    }
}
