/*
 * Verification step of a withdrawal: it takes the InvestorWithdrawal passed in the intent, fetches
 * user info through APIConfig with WithdrawUserInfoCallback, and connects the send-code and
 * withdraw buttons to WithdrawVerifyClickListener. The view model's sendCodeResult is observed
 * with InvestorShortObserver.
 */
package com.drarario.xingyaorensheng.ui.invest;

import android.content.Intent;

import com.bytedance.sdk.commonsdk.biz.proguard.invest.EmptyTextWatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.invest.InvestorShortObserver;
import com.bytedance.sdk.commonsdk.biz.proguard.invest.WithdrawUserInfoCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.invest.WithdrawVerifyClickListener;
import com.drarario.xingyaorensheng.base.BaseMVVMActivity;
import com.drarario.xingyaorensheng.bean.InvestorWithdrawal;
import com.drarario.xingyaorensheng.databinding.ActivityInvestorWithdrawVerificationBinding;
import com.drarario.xingyaorensheng.net.data.APIConfig;

public class InvestorWithdrawVerificationActivity extends BaseMVVMActivity<InvestorWithdrawVerificationVM, ActivityInvestorWithdrawVerificationBinding> {

    /**
     * Starts as an empty withdrawal and is replaced in initView when the intent carries a
     * withdrawal extra; the code field starts empty.
     */
    public InvestorWithdrawal withdrawal = new InvestorWithdrawal();
    public String code = "";

    @Override
    public final boolean isStatusTextColor() {
        return true;
    }

    @Override
    public final void initEvent() {
        this.mViewBinding.tvSendCode.setOnClickListener(new WithdrawVerifyClickListener(this, 0));
        this.mViewBinding.etCode.addTextChangedListener(new EmptyTextWatcher());
        this.mViewBinding.tvWithdraw.setOnClickListener(new WithdrawVerifyClickListener(this, 1));
    }

    @Override
    public final void initData() {
        mViewModel.sendCodeResult.observe(this, new InvestorShortObserver(this, 2));
    }

    @Override
    public final void initView() {
        this.mViewBinding.titleLayout.leftIv.setOnClickListener(new FinishClickListener(9, this));
        this.mViewBinding.titleLayout.title.setText("提现");
        Intent intent = this.getIntent();
        // Without the extra, the default empty withdrawal stays in place; with it, the serialized
        // object is cast to InvestorWithdrawal.
        if (intent.hasExtra("withdrawal")) {
            InvestorWithdrawal withdrawal = (InvestorWithdrawal) intent.getSerializableExtra("withdrawal");
            this.withdrawal = withdrawal;
        }
        APIConfig config = APIConfig.get();
        config.getUserInfo(new WithdrawUserInfoCallback(this), false);
    }
}
