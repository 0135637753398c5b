/*
 * A 60-second timer that ticks once a second and drives the send-code button of the withdrawal
 * verification screen. It reaches the activity's binding through the click listener it holds. Each
 * tick rewrites the countdown label, and the finish restores the button.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.invest;

import android.content.res.Resources;
import android.os.CountDownTimer;

import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.ui.invest.InvestorWithdrawVerificationActivity;

/**
 * Countdown of the withdrawal code button: for 60 s it reads "重新获取(N)", then it is enabled
 * again with the selected colour and reads "重新获取".
 */
public final class SendCodeCountdown extends CountDownTimer {
    public final WithdrawVerifyClickListener listener;
    public final Resources resources;

    public SendCodeCountdown(WithdrawVerifyClickListener listener, Resources resources) {
        // The first argument is the total of 60000 ms and the second the tick interval of 1000 ms.
        super(60000L, 1000L);
        this.listener = listener;
        this.resources = resources;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        InvestorWithdrawVerificationActivity activity = listener.activity;
        // Integer division drops the remainder, so a tick with 59400 ms left shows 59.
        InvestorWithdrawVerificationActivity.bindingOf(activity).tvSendCode.setText("重新获取(" + millisUntilFinished / 1000 + ")");
    }

    @Override
    public void onFinish() {
        InvestorWithdrawVerificationActivity activity = listener.activity;
        // The timer only re-enables the button here; the button is expected to have been disabled
        // when the code was sent.
        InvestorWithdrawVerificationActivity.bindingOf(activity).tvSendCode.setEnabled(true);
        InvestorWithdrawVerificationActivity.bindingOf(activity).tvSendCode.setTextColor(resources.getColor(R.color.main_tab_item_selected_color));
        InvestorWithdrawVerificationActivity.bindingOf(activity).tvSendCode.setText("重新获取");
    }
}
