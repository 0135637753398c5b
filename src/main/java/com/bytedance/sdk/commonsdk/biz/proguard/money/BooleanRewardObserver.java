/*
 * On a Boolean update, reloads the money page and shows a reward dialog for fragment.taskBean; the
 * Boolean value itself is not used.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.money;

import androidx.lifecycle.Observer;

import com.drarario.xingyaorensheng.ui.main.fragment.MoneyFragment;

public final class BooleanRewardObserver implements Observer<Boolean> {
    public final MoneyFragment fragment;

    public BooleanRewardObserver(MoneyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Boolean aBoolean) {
        fragment.loadData();
        // taskBean must be non-null when this fires, or reading rewardNum throws; the same
        // rewardNum goes into the HTML text and the dialog amount.
        String text = "\u606d\u559c\uff01\u83b7\u5f97<font color='#FE2C49'>" + fragment.taskBean.rewardNum + "</font>\u91d1\u5e01";
        fragment.showRewardDialog(fragment.taskBean.rewardNum, text);
    }
}
