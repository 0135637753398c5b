/*
 * For a logged-in user, finds the first video-welfare task that TaskPredicate accepts, stores it
 * in fragment.taskBean and plays a rewarded video whose success RepairSignEatCallback handles. If
 * no task qualifies, taskBean becomes null and no ad is loaded.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.money;

import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.AdHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.ThrottledClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.VideoUtil;
import com.drarario.xingyaorensheng.bean.WelfareBean;
import com.drarario.xingyaorensheng.ui.main.fragment.MoneyFragment;
import com.drarario.xingyaorensheng.view.CustomDialog;

public final class TaskClickListener extends ThrottledClickListener {
    public final MoneyFragment fragment;

    public TaskClickListener(MoneyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void click(View v) {
        if (!VideoUtil.checkLogin(fragment.getActivity())) {
            return;
        }
        // Pick the first task below the extra progress that is not done yet.
        fragment.taskBean = fragment.videoWelfare.taskList.stream().filter(new TaskPredicate(this)).findFirst().orElse(null);
        // The null check matters because RepairSignEatCallback reads taskBean.configId once the ad
        // succeeds.
        if (fragment.taskBean != null) {
            CustomDialog.showProgressDialog(fragment.getContext());
            // The ad slot key falls back to "REWARD_AD_SLOT_ID" when videoWelfare.taskNum is null
            // or empty, since TextUtils.isEmpty covers both.
            AdHelper.loadRewardVideo(TextUtils.isEmpty(fragment.videoWelfare.taskNum) ? "REWARD_AD_SLOT_ID" : fragment.videoWelfare.taskNum, fragment.getActivity(), new RepairSignEatCallback(this));
        }

    }
}
