/*
 * Handles item taps on two MoneyFragment lists, with mode choosing the list. Both paths do nothing
 * unless VideoUtil.checkLogin passes for the host activity. Mode 0 opens the detail for the tapped
 * signList entry by copying its id into a new VideoBack. Other modes take a task from
 * welfareBean.taskList. For an unfinished task whose number is below extraProgress, they show a
 * progress dialog and load a reward video, and TaskRepairSignCallback receives the result for the
 * tapped position.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.money;

import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.AdHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.VideoUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drarario.xingyaorensheng.bean.VideoBack;
import com.drarario.xingyaorensheng.bean.WelfareBean;
import com.drarario.xingyaorensheng.ui.main.fragment.MoneyFragment;
import com.drarario.xingyaorensheng.view.CustomDialog;

public final class ItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final int mode;
    public final MoneyFragment fragment;

    public ItemClickListener(MoneyFragment moneyFragment,int i){
        this.mode=i;
        this.fragment=moneyFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        int myMementoCopy = this.mode;
        MoneyFragment moneyFragment = this.fragment;
        switch (myMementoCopy) {
            case 0:
                if (VideoUtil.checkLogin(moneyFragment.getActivity())) {
                    VideoBack videoBack = new VideoBack();
                    videoBack.id = ((WelfareBean.ShortBean) moneyFragment.signList.get(i)).id;
                    VideoUtil.loadVideoDetail(moneyFragment.getContext(), videoBack);
                    return;
                }
                return;
            default:
                if (VideoUtil.checkLogin(moneyFragment.getActivity())) {
                    // The tapped position is stored on the fragment as pageIndex and used at once
                    // as the index into taskList.
                    moneyFragment.pageIndex = i;
                    WelfareBean.TaskBean taskBean = moneyFragment.welfareBean.taskList.get(moneyFragment.pageIndex);
                    // Example: with extraProgress 3, an undone task with number 0 to 2 qualifies.
                    // A task with number 3 or more, or one marked done, is ignored without
                    // feedback.
                    if (taskBean.number < moneyFragment.welfareBean.extraProgress && !taskBean.isDone) {
                        CustomDialog.showProgressDialog(moneyFragment.getActivity());
                        String str = moneyFragment.welfareBean.taskNum;
                        // An empty or null taskNum falls back to a fixed code id, so the reward
                        // video load always gets a value.
                        if (TextUtils.isEmpty(str)) {
                            str = "YOUR_AD_CODE_ID";
                        }

                        AdHelper.loadRewardVideo(str, moneyFragment.getActivity(), new TaskRepairSignCallback(moneyFragment, i));

                        return;
                    }
                    return;
                }
                return;
        }
    }
}
