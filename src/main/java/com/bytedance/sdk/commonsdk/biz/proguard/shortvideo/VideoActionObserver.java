/*
 * Reacts to LiveData values for the local short video screen, with the action number fixed at
 * construction choosing how each value is read and applied to the activity. Actions 0 and 2 update
 * the VideoModel at the pager's current item and mirror the like, collect and share figures into
 * the TikTokView. Action 1 shows a toast and reports play progress, and any other action starts a
 * payment on a background thread. The activity's videoModels list is indexed by pager position, so
 * it must hold an entry for the current item or the lookup throws.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.shortvideo;

import androidx.lifecycle.Observer;

import com.bytedance.sdk.commonsdk.biz.proguard.callback.SwitchCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.io.ValueHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.SingletonHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.payment.PaymentTask;
import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils;
import com.drarario.xingyaorensheng.bean.BaseData;
import com.drarario.xingyaorensheng.bean.PraiseBack;
import com.drarario.xingyaorensheng.bean.VideoModel;
import com.drarario.xingyaorensheng.databinding.ActivityLocalVideoBinding;
import com.drarario.xingyaorensheng.ui.video.LocalVipShortVideoActivity;
import com.drarario.xingyaorensheng.video.TikTokView;

public final class VideoActionObserver implements Observer {
    public final LocalVipShortVideoActivity activity;

    /**
     * Selects the branch in onChanged. Any value other than 0, 1 and 2 goes to the payment branch,
     * and the observed value must have the type that branch casts to, or a ClassCastException is
     * thrown.
     */
    public final int action;

    public VideoActionObserver(LocalVipShortVideoActivity localVipShortVideoActivity, int i) {
        this.action = i;
        this.activity = localVipShortVideoActivity;
    }

    @Override
    public final void onChanged(Object value) {
        int action = this.action;
        LocalVipShortVideoActivity activity = this.activity;
        switch(action) {
            case 0:
                // The server figures are kept on the activity as well as copied into the current
                // model, so later reads of praiseBack see the latest result.
                activity.praiseBack = (PraiseBack)value;
                VideoModel model = activity.videoModels.get(LocalVipShortVideoActivity.bindingOf(activity).viewPager2.getCurrentItem());
                model.setZan(activity.praiseBack.isPraise);
                model.setCollect(activity.praiseBack.isCollect);
                model.setZanNum(activity.praiseBack.total);
                model.setCollectNum(activity.praiseBack.collectNum);
                model.setShareNum(activity.praiseBack.shareNum);
                // The view may be absent; the model fields above are updated either way.
                if (activity.tikTokView != null) {
                    activity.tikTokView.updateLike(activity.praiseBack.total, LocalVipShortVideoActivity.bindingOf(activity).viewPager2.getCurrentItem(), activity.praiseBack.isPraise);
                    activity.tikTokView.updateCollect(activity.praiseBack.collectNum, LocalVipShortVideoActivity.bindingOf(activity).viewPager2.getCurrentItem(), activity.praiseBack.isCollect);
                    activity.tikTokView.updateForwardCount(activity.praiseBack.shareNum, LocalVipShortVideoActivity.bindingOf(activity).viewPager2.getCurrentItem());
                }
                break;
            case 1:
                Boolean praised = (Boolean)value;
                // The toast wording follows the isZan flag of the model at
                // videoDetail.episodeIndex: a set flag gives the cancel message, a clear flag the
                // success message.
                if (activity.videoModels.get(activity.videoDetail.episodeIndex).isZan()) {
                    CommonUtils.showToast(LocalVipShortVideoActivity.contextOf(activity), "取消点赞");
                } else {
                    CommonUtils.showToast(LocalVipShortVideoActivity.contextOf(activity), "点赞成功");
                }

                // Progress is reported after every like result, whichever toast was shown.
                activity.reportPlayProgress();
                break;
            case 2:
                BaseData data = (BaseData)value;
                VideoModel currentModel = activity.videoModels.get(LocalVipShortVideoActivity.bindingOf(activity).viewPager2.getCurrentItem());
                // The collect state is read before it is flipped below, so this one value decides
                // both the sign of delta and which toast appears.
                boolean collected = currentModel.isCollect();
                // Change applied to the displayed collect count
                int delta = 1;
                if (collected) {
                    delta = -1;
                    activity.videoModels.get((LocalVipShortVideoActivity.bindingOf(activity)).viewPager2.getCurrentItem()).setCollect(false);
                    CommonUtils.showToast(LocalVipShortVideoActivity.contextOf(activity), "取消收藏");
                } else {
                    activity.videoModels.get((LocalVipShortVideoActivity.bindingOf(activity)).viewPager2.getCurrentItem()).setCollect(true);
                    CommonUtils.showToast(LocalVipShortVideoActivity.contextOf(activity), "收藏成功");
                }

                TikTokView view = activity.tikTokView;
                // The stored count is updated by delta, and the display shows the new stored count.
                // For example, 10 stored and previously collected becomes 9. collect is read after
                // the flip, so it holds the new state.
                int collectNum = currentModel.getCollectNum() + delta;
                currentModel.setCollectNum(collectNum);
                boolean collect = currentModel.isCollect();
                view.updateCollect(collectNum, LocalVipShortVideoActivity.bindingOf(activity).viewPager2.getCurrentItem(), collect);
                break;
            default:
                String orderInfo = (String)value;
                // The payment helper is a shared singleton, so assigning its second field replaces
                // any callback an earlier order set; the SwitchCallback is given this observer.
                ValueHandler payClient = SingletonHolder.helper;
                // The callback is assigned before the thread starts, so the PaymentTask, which
                // gets the helper, the activity and the order string, sees it when it runs.
                payClient.second = new SwitchCallback(12, this);
                (new Thread(new PaymentTask(payClient, activity, orderInfo))).start();
        }

    }
}
