/*
 * Lets the user choose how to confirm unbinding: the SMS row goes to Step2NavClickListener code 0
 * and the face row to code 1. The back icon gets FinishClickListener code 12, and initData loads
 * nothing.
 */
package com.drarario.xingyaorensheng.ui.invest;

import com.bytedance.sdk.commonsdk.biz.proguard.invest.Step2NavClickListener;
import com.drarario.xingyaorensheng.base.BaseMVVMActivity;
import com.drarario.xingyaorensheng.databinding.ActivityUnbindRealNameStep2Binding;

public class UnbindRealNameStep2Activity extends BaseMVVMActivity<UnbindRealNameStep2VM, ActivityUnbindRealNameStep2Binding> {

    @Override
    public final boolean isStatusTextColor() {
        return true;
    }

    @Override
    public final void initEvent() {
        mViewBinding.llSms.setOnClickListener(new Step2NavClickListener(this, 0));
        mViewBinding.llFace.setOnClickListener(new Step2NavClickListener(this, 1));
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initView() {
        mViewBinding.titleLayout.leftIv.setOnClickListener(new FinishClickListener(12, this));
        mViewBinding.titleLayout.title.setText("解除实名绑定");

    }
}
