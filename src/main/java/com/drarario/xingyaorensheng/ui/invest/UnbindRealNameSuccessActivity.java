/*
 * Final unbinding screen with two exits, the toolbar back view and the back text, passed to
 * SuccessFinishClickListener as codes 0 and 1. It does not override isStatusTextColor, so the base
 * class value applies.
 */
package com.drarario.xingyaorensheng.ui.invest;

import com.bytedance.sdk.commonsdk.biz.proguard.invest.SuccessFinishClickListener;
import com.drarario.xingyaorensheng.base.BaseMVVMActivity;
import com.drarario.xingyaorensheng.databinding.ActivityUnbindRealNameSuccessBinding;

public class UnbindRealNameSuccessActivity extends BaseMVVMActivity<UnbindRealNameSuccessVM, ActivityUnbindRealNameSuccessBinding>{

    @Override
    public final void initEvent() {
        mViewBinding.topToolbarBack.setOnClickListener(new SuccessFinishClickListener(this, 0));

        mViewBinding.tvBack.setOnClickListener(new SuccessFinishClickListener(this, 1));
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initView() {

    }
}
