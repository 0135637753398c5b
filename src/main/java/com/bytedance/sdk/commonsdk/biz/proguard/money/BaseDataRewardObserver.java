/*
 * Reacts to a BaseData update by reloading the money page, then showing a reward dialog for the
 * welfareBean task at the fragment's pageIndex.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.money;

import androidx.lifecycle.Observer;

import com.drarario.xingyaorensheng.bean.BaseData;
import com.drarario.xingyaorensheng.ui.main.fragment.MoneyFragment;

public final class BaseDataRewardObserver implements Observer<BaseData> {
    public final MoneyFragment fragment;

    public BaseDataRewardObserver(MoneyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(BaseData baseData) {
        fragment.loadData();
        // The message is HTML with the reward number in a colored font tag, and pageIndex must be
        // a valid index into taskList or get throws.
        String context = "\u606d\u559c\uff01\u83b7\u5f97<font color='#FE2C49'>" + fragment.welfareBean.taskList.get(fragment.pageIndex).rewardNum + "</font>\u91d1\u5e01";
        fragment.showRewardDialog(fragment.welfareBean.taskList.get(fragment.pageIndex).rewardNum, context);
    }
}
