/*
 * On a Boolean update, reloads the money page, then searches videoWelfare.taskList for the task
 * whose taskNum equals extraProgress and shows a reward dialog for it.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.money;

import androidx.lifecycle.Observer;

import com.drarario.xingyaorensheng.bean.WelfareBean;
import com.drarario.xingyaorensheng.ui.main.fragment.MoneyFragment;

public final class ExtraProgressRewardObserver implements Observer<Boolean> {
    public final MoneyFragment fragment;

    public ExtraProgressRewardObserver(MoneyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Boolean aBoolean) {
        fragment.loadData();
        // The break makes only the first match show a dialog, and no match shows none; with
        // extraProgress 3 and tasks with taskNum 1, 3, 3, only the second task's reward appears.
        for (WelfareBean.TaskBean bean : fragment.videoWelfare.taskList) {
            if (bean.taskNum == fragment.videoWelfare.extraProgress) {
                String text = "\u606d\u559c\uff01\u83b7\u5f97<font color='#FE2C49'>" + bean.rewardNum + "</font>\u91d1\u5e01";
                fragment.showRewardDialog(bean.rewardNum, text);
                break;
            }
        }
    }
}
