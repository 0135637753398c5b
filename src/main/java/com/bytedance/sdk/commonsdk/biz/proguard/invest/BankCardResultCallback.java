/*
 * Turns the bank card screen's network results into LiveData updates on InvestorBankCardListVM.
 * Kind 0 handles a page of cards and posts it to cardListData. Any other kind handles a Boolean
 * result, such as the delete request's, and posts it to operationResult. Each path first sets
 * netState: "1" when a response arrived and "2" on error. Errors and failed responses put their
 * message in failString.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.invest;

import com.drarario.xingyaorensheng.base.BaseViewModel;
import com.drarario.xingyaorensheng.bean.BaseData;
import com.drarario.xingyaorensheng.bean.Page;
import com.drarario.xingyaorensheng.net.CustomResultCallBack;
import com.drarario.xingyaorensheng.ui.invest.InvestorBankCardListVM;

public final class BankCardResultCallback extends CustomResultCallBack {
    public final int kind;
    public final InvestorBankCardListVM viewModel;

    /**
     * The first view model receives the results, and the second goes only to the base callback.
     * DeleteBankCardListener passes the same instance for both.
     */
    public BankCardResultCallback(InvestorBankCardListVM investorBankCardListVM, BaseViewModel baseViewModel, int i) {
        super(baseViewModel);
        this.kind = i;
        this.viewModel = investorBankCardListVM;
    }

    @Override // com.drarario.xingyaorensheng.net.CustomResultCallBack
    public final void onResultError(String str) {
        int i = this.kind;
        InvestorBankCardListVM investorBankCardListVM = this.viewModel;
        switch (i) {
            case 0:
                InvestorBankCardListVM.getNetState(investorBankCardListVM).setValue("2");
                InvestorBankCardListVM.getFailString(investorBankCardListVM).setValue(str);
                return;
            default:
                InvestorBankCardListVM.getNetState(investorBankCardListVM).setValue("2");
                InvestorBankCardListVM.getFailString(investorBankCardListVM).setValue(str);
                return;
        }
    }

    public final void onResultSuccess(BaseData baseData) {
        int i = this.kind;
        InvestorBankCardListVM investorBankCardListVM = this.viewModel;
        switch (i) {
            case 0:
                InvestorBankCardListVM.getNetState(investorBankCardListVM).setValue("1");
                // A response can arrive and still fail checkSuccess. Then netState stays "1", but
                // the server's message goes to failString instead of the data.
                if (investorBankCardListVM.checkSuccess(baseData)) {
                    investorBankCardListVM.cardListData.setValue((Page) baseData.getData());
                    return;
                } else {
                    InvestorBankCardListVM.getFailString(investorBankCardListVM).setValue(baseData.getMsg());
                    return;
                }
            default:
                InvestorBankCardListVM.getNetState(investorBankCardListVM).setValue("1");
                if (investorBankCardListVM.checkSuccess(baseData)) {
                    investorBankCardListVM.operationResult.setValue((Boolean) baseData.getData());
                    return;
                } else {
                    InvestorBankCardListVM.getFailString(investorBankCardListVM).setValue(baseData.getMsg());
                    return;
                }
        }
    }

    @Override // com.drarario.xingyaorensheng.net.CustomResultCallBack
    public final void onResultSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                onResultSuccess((BaseData) obj);
                return;
            default:
                onResultSuccess((BaseData) obj);
                return;
        }
    }
}
