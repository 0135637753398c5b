/*
 * On an Integer update, reloads the money page and shows a reward dialog for the eatWelfare task
 * at selectedIndex; the Integer value is not used.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.money;

import androidx.lifecycle.Observer;

import com.drarario.xingyaorensheng.ui.main.fragment.MoneyFragment;

public final class IntegerRewardObserver implements Observer<Integer> {
    public final MoneyFragment fragment;

    public IntegerRewardObserver(MoneyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Integer integer) {
        fragment.loadData();
        // selectedIndex must index eatWelfare.taskList or get throws; the reward number is read
        // twice, once for the HTML text and once as the dialog amount.
        String text = "\u606d\u559c\uff01\u83b7\u5f97<font color='#FE2C49'>" + fragment.eatWelfare.taskList.get(fragment.selectedIndex).rewardNum + "</font>\u91d1\u5e01";
        fragment.showRewardDialog(fragment.eatWelfare.taskList.get(fragment.selectedIndex).rewardNum, text);
    }
}
