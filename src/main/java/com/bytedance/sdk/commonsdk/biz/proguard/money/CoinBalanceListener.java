/*
 * Receives cached user info for a MoneyFragment and writes its gold balance into the tvCoin text
 * view. Errors are ignored.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.money;

import com.drarario.xingyaorensheng.bean.UserInfoBean;
import com.drarario.xingyaorensheng.databinding.FragmentMoneyBinding;
import com.drarario.xingyaorensheng.net.data.APIConfig;
import com.drarario.xingyaorensheng.ui.main.fragment.MoneyFragment;

public final class CoinBalanceListener implements APIConfig.CacheBeanListener {
    public final MoneyFragment fragment;

    public CoinBalanceListener(MoneyFragment moneyFragment){
        this.fragment=moneyFragment;
    }

    @Override
    public final void error(Exception exc) {
    }

    @Override
    public final void needUpdate(boolean z, Object obj) {
        // The boolean flag is not read. obj must be a UserInfoBean, or the cast throws. The
        // balance becomes text by concatenating it with an empty string.
        fragment.viewBinding.tvCoin.setText(((UserInfoBean) obj).goldBalance + "");
    }
}
