/*
 * Runs the SMS branch of unbinding. initView sets the title, gives the back icon
 * UnbindSmsClickListener code 0 and asks APIConfig for user info through PhoneTipsCallback.
 * initEvent gives the send-code and next views codes 1 and 2, and initData watches
 * codeResultLiveData with InvestorShortObserver code 3.
 */
package com.drarario.xingyaorensheng.ui.invest;

import com.bytedance.sdk.commonsdk.biz.proguard.invest.InvestorShortObserver;
import com.bytedance.sdk.commonsdk.biz.proguard.invest.CountdownTimerHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.invest.UnbindSmsClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.invest.PhoneTipsCallback;
import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.base.BaseMVVMActivity;
import com.drarario.xingyaorensheng.databinding.ActivityUnbindRealNameSmsBinding;
import com.drarario.xingyaorensheng.net.data.APIConfig;

public class UnbindRealNameSmsActivity extends BaseMVVMActivity<UnbindRealNameSmsVM, ActivityUnbindRealNameSmsBinding> {

    public String smsCode="";
    public static final int DEFAULT_CODE = 0;


    @Override
    public final boolean isStatusTextColor() {
        return true;
    }

    @Override
    public final void initEvent() {
        mViewBinding.tvSendCode.setOnClickListener(new UnbindSmsClickListener(this, 1));
        mViewBinding.llNext.setOnClickListener(new UnbindSmsClickListener(this, 2));

    }

    @Override
    public final void initData() {
        mViewModel.codeResultLiveData.observe(this, new InvestorShortObserver(this, 3));
    }

    @Override
    public final void initView() {
        mViewBinding.titleLayout.leftIv.setOnClickListener(new UnbindSmsClickListener(this, 0));
        mViewBinding.titleLayout.title.setText("解除实名绑定");
        APIConfig.get().getUserInfo(new PhoneTipsCallback(this), false);
    }

    /**
     * Blocks repeat sends: the button is disabled and greyed, then CountdownTimerHandler runs with
     * code 0 for 60000 ms, which is 60 seconds. Nothing in this method turns the button back on.
     */
    public static void startCountdown(UnbindRealNameSmsActivity activity) {
        activity.mViewBinding.tvSendCode.setEnabled(false);
        activity.mViewBinding.tvSendCode.setTextColor(activity.getResources().getColor(R.color.colorBlack9));
        new CountdownTimerHandler(activity, DEFAULT_CODE, 60000L).start();

    }




}
