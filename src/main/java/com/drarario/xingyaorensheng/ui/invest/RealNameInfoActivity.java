/*
 * Shows the verified real-name screen. initView sets the title and gives the back icon
 * FinishClickListener code 10, and initEvent passes the unbind text to InvestorClickHandler with
 * code 2; initData loads nothing.
 */
package com.drarario.xingyaorensheng.ui.invest;

import com.bytedance.sdk.commonsdk.biz.proguard.invest.InvestorClickHandler;
import com.drarario.xingyaorensheng.base.BaseMVVMActivity;
import com.drarario.xingyaorensheng.databinding.ActivityRealNameInfoBinding;

public class RealNameInfoActivity extends BaseMVVMActivity<RealNameInfoVM, ActivityRealNameInfoBinding>{


    @Override
    public final boolean isStatusTextColor() {
        return true;
    }

    @Override
    public final void initEvent() {

        mViewBinding.tvUnbind.setOnClickListener(new InvestorClickHandler(2, this));

    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initView() {
        mViewBinding.titleLayout.leftIv.setOnClickListener(new FinishClickListener(10,this));
        mViewBinding.titleLayout.title.setText("实名认证");
    }
}
