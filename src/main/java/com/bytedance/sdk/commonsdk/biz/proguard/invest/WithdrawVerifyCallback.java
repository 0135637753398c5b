/*
 * Receives the two network results of the withdrawal verification screen and publishes them on
 * InvestorWithdrawVerificationVM. An error from either request sets the net state to "2" and posts
 * the error text as the failure string. Responses are judged by checkSuccess. Unlike the unbind
 * callbacks, this class closes no progress dialog and leaves the net state unchanged on a
 * response.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.invest;

import com.drarario.xingyaorensheng.bean.BaseData;
import com.drarario.xingyaorensheng.net.CustomResultCallBack;
import com.drarario.xingyaorensheng.ui.invest.InvestorWithdrawVerificationVM;

public final class WithdrawVerifyCallback extends CustomResultCallBack<BaseData> {
    // 0: verification code request, otherwise: withdrawal request
    public final int index;
    public final InvestorWithdrawVerificationVM vm;

    /**
     * The first view model receives the LiveData updates; the second is passed to the
     * CustomResultCallBack superclass.
     */
    public WithdrawVerifyCallback(InvestorWithdrawVerificationVM vm, InvestorWithdrawVerificationVM vm2, int i) {
        super(vm2);
        this.index = i;
        this.vm = vm;
    }

    @Override // com.drarario.xingyaorensheng.net.CustomResultCallBack
    public final void onResultError(String str) {
        int i = this.index;
        InvestorWithdrawVerificationVM investorWithdrawVerificationVM = this.vm;
        switch (i) {
            case 0:
                InvestorWithdrawVerificationVM.getNetState(investorWithdrawVerificationVM).setValue("2");
                InvestorWithdrawVerificationVM.getFailString(investorWithdrawVerificationVM).setValue(str);
                return;
            default:
                InvestorWithdrawVerificationVM.getNetState(investorWithdrawVerificationVM).setValue("2");
                InvestorWithdrawVerificationVM.getFailString(investorWithdrawVerificationVM).setValue(str);
                return;
        }
    }

    @Override // com.drarario.xingyaorensheng.net.CustomResultCallBack
    public final void onResultSuccess(BaseData baseData) {
        int i = this.index;
        InvestorWithdrawVerificationVM investorWithdrawVerificationVM = this.vm;
        switch (i) {
            case 0:
                // A successful code request posts nothing. Only a failed check publishes the
                // server's message.
                if (investorWithdrawVerificationVM.checkSuccess(baseData)) {
                    return;
                }
                InvestorWithdrawVerificationVM.getFailString(investorWithdrawVerificationVM).setValue(baseData.getMsg());
                return;
            default:
                if (investorWithdrawVerificationVM.checkSuccess(baseData)) {
                    // Index 1 is the one WithdrawVerifyClickListener uses for addWithdrawal, so a
                    // successful withdrawal is published as sendCodeResult set to true.
                    investorWithdrawVerificationVM.sendCodeResult.setValue(true);
                    return;
                } else {
                    InvestorWithdrawVerificationVM.getFailString(investorWithdrawVerificationVM).setValue(baseData.getMsg());
                    return;
                }
        }
    }
}
