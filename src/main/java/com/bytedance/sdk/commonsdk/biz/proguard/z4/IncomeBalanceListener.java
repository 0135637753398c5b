/*
 * Takes the user info that APIConfig's cache hands back and writes its goldBalance into the income
 * screen's tvCoin; an error leaves the view as it was.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.z4;

import com.drarario.xingyaorensheng.bean.UserInfoBean;
import com.drarario.xingyaorensheng.net.data.APIConfig;
import com.drarario.xingyaorensheng.ui.main.income.MyIncomeActivity;

/**
 * Shows the user's coin balance at the top of the income screen.
 */
public final class IncomeBalanceListener implements APIConfig.CacheBeanListener {
    public final MyIncomeActivity activity;

    public IncomeBalanceListener(MyIncomeActivity myIncomeActivity) {
        this.activity = myIncomeActivity;
    }

    @Override
    public final void error(Exception exc) {
    }

    @Override
    public final void needUpdate(boolean z, Object obj) {
        // Casts obj to UserInfoBean whatever z says; appending "" turns the balance into its text
        // form.
        MyIncomeActivity.binding(activity).tvCoin.setText(((UserInfoBean) obj).goldBalance + "");
    }
}
