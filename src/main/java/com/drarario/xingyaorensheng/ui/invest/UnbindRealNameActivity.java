/*
 * First unbinding screen. initView sets the title and gives the back icon FinishClickListener code
 * 11, and initEvent passes the next row to InvestorClickHandler with code 3; initData loads
 * nothing.
 */
package com.drarario.xingyaorensheng.ui.invest;

import com.bytedance.sdk.commonsdk.biz.proguard.invest.InvestorClickHandler;
import com.drarario.xingyaorensheng.base.BaseMVVMActivity;
import com.drarario.xingyaorensheng.databinding.ActivityUnbindRealNameBinding;

public class UnbindRealNameActivity extends BaseMVVMActivity<UnbindRealNameVM, ActivityUnbindRealNameBinding>{


    @Override
    public final boolean isStatusTextColor() {
        return true;
    }

    @Override
    public final void initEvent() {
        mViewBinding.llNext.setOnClickListener(new InvestorClickHandler(3, this));
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initView() {
        mViewBinding.titleLayout.leftIv.setOnClickListener(new FinishClickListener(11, this));
        mViewBinding.titleLayout.title.setText("解除实名绑定");
    }
}
