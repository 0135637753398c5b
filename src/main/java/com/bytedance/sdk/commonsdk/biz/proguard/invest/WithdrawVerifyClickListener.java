/*
 * Handles the two buttons of the withdrawal verification screen. Index 0 checks the stored number,
 * disables and greys the send-code button, requests a code with WithdrawVerifyCallback index 0,
 * and starts SendCodeCountdown. Any other index copies the typed code into the activity's
 * InvestorWithdrawal and submits the whole object with callback index 1. Both requests run on the
 * io scheduler and report on the main thread.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.invest;

import android.content.res.Resources;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils;
import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.bean.InvestorWithdrawal;
import com.drarario.xingyaorensheng.databinding.ActivityInvestorWithdrawVerificationBinding;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.RetrofitManager;
import com.drarario.xingyaorensheng.ui.invest.InvestorWithdrawVerificationActivity;
import com.drarario.xingyaorensheng.ui.invest.InvestorWithdrawVerificationVM;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public final class WithdrawVerifyClickListener implements View.OnClickListener {
    // 0: send the verification code, otherwise: submit the withdrawal
    public final int index;
    public final InvestorWithdrawVerificationActivity activity;

    public WithdrawVerifyClickListener(InvestorWithdrawVerificationActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        InvestorWithdrawVerificationActivity investorWithdrawVerificationActivity = this.activity;
        switch (i) {
            case 0:
                // An empty code stops here with a toast, and the send button stays enabled.
                if (investorWithdrawVerificationActivity.code.isEmpty()) {
                    CommonUtils.showToast(investorWithdrawVerificationActivity, "请完善手续号码后再提现");
                    return;
                }
                // The button is disabled before the request is built, so later taps are ignored
                // from this point. colorBlack9 gives it the greyed look.
                InvestorWithdrawVerificationActivity.bindingOf(investorWithdrawVerificationActivity).tvSendCode.setEnabled(false);
                // These resources come from the clicked view's context and are also passed to
                // SendCodeCountdown.
                Resources resources = view.getContext().getResources();
                InvestorWithdrawVerificationActivity.bindingOf(investorWithdrawVerificationActivity).tvSendCode.setTextColor(resources.getColor(R.color.colorBlack9));
                InvestorWithdrawVerificationVM viewModelForSend = InvestorWithdrawVerificationActivity.viewModelOf(investorWithdrawVerificationActivity);
                // The number held in code is sent under the "mobile" key. An empty number has
                // already returned above with a toast.
                String str = investorWithdrawVerificationActivity.code;
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("mobile", str);
                RetrofitManager.getInstance().create(APIService.class).sendWithdrawalVerifyCode(hashMap)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new WithdrawVerifyCallback(viewModelForSend, viewModelForSend, 0));
                // The countdown starts right after subscribing and does not depend on the
                // request's result.
                new SendCodeCountdown(this, resources).start();
                return;
            default:
                // Only emptiness is checked, so a code of any length or content is submitted.
                if (InvestorWithdrawVerificationActivity.bindingOf(investorWithdrawVerificationActivity).etCode.getText().toString().isEmpty()) {
                    CommonUtils.showToast(investorWithdrawVerificationActivity, "请输入验证码");
                    return;
                }
                // The code is stored on the shared withdrawal object before sending, so the
                // request body carries it along with the fields the activity already filled in.
                investorWithdrawVerificationActivity.withdrawal.setVerifyCode(InvestorWithdrawVerificationActivity.bindingOf(investorWithdrawVerificationActivity).etCode.getText().toString());
                InvestorWithdrawVerificationVM viewModelForData = InvestorWithdrawVerificationActivity.viewModelOf(investorWithdrawVerificationActivity);
                InvestorWithdrawal investorWithdrawal = investorWithdrawVerificationActivity.withdrawal;
                // addWithdrawal sends the full InvestorWithdrawal, not just the verification code.
                RetrofitManager.getInstance().create(APIService.class).addWithdrawal(investorWithdrawal)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new WithdrawVerifyCallback(viewModelForData, viewModelForData, 1));
                return;
        }
    }
}
