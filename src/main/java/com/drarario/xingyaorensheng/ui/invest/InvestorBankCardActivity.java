/*
 * Bank card screen typed on InvestmentMainVM and ActivityInvestorBankCardBinding whose initView,
 * initData and initEvent are all empty, so it adds no behaviour beyond its base activity.
 */
package com.drarario.xingyaorensheng.ui.invest;

import com.drarario.xingyaorensheng.base.BaseMVVMActivity;
import com.drarario.xingyaorensheng.databinding.ActivityInvestorBankCardBinding;

public class InvestorBankCardActivity extends BaseMVVMActivity<InvestmentMainVM, ActivityInvestorBankCardBinding> {

    @Override
    public final void initView() {

    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initEvent() {

    }
}
