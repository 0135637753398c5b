/*
 * Withdrawal result screen. initView registers BackPressHandler code 0 with this activity as
 * lifecycle owner, so the callback is dropped when the activity is destroyed, and gives the title
 * back icon FinishClickListener code 13. initEvent sends the back text to InvestorClickHandler
 * code 4.
 */
package com.drarario.xingyaorensheng.ui.invest;

import com.bytedance.sdk.commonsdk.biz.proguard.invest.BackPressHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.invest.InvestorClickHandler;
import com.drarario.xingyaorensheng.base.BaseMVVMActivity;
import com.drarario.xingyaorensheng.databinding.ActivityWithdrawSuccessBinding;

public class WithdrawSuccessActivity extends BaseMVVMActivity<WithdrawSuccessVM, ActivityWithdrawSuccessBinding>{


    @Override
    public final boolean isStatusTextColor() {
        return true;
    }

    @Override
    public final void initEvent() {
        mViewBinding.tvBack.setOnClickListener(new InvestorClickHandler(4, this));
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initView() {
        //初始化监听
        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, 0));

        mViewBinding.titleLayout.leftIv.setOnClickListener(new FinishClickListener(13, this));
        mViewBinding.titleLayout.title.setText("提现");
    }
}
