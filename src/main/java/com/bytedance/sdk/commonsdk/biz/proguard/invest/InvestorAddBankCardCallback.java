/*
 * Network callback for InvestorAddBankCardVM, where index decides which LiveData a successful
 * result goes to. An error, whatever the index, sets netState to "2" and puts the error text into
 * failString. On success, checkSuccess decides the outcome. With index 0, true is posted to
 * bankListData. With any other index, the response data is posted as a List<Bank> to
 * submitResultData. A failed check puts the response's message into failString.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.invest;

import com.drarario.xingyaorensheng.bean.Bank;
import com.drarario.xingyaorensheng.bean.BaseData;
import com.drarario.xingyaorensheng.net.CustomResultCallBack;
import com.drarario.xingyaorensheng.ui.invest.InvestorAddBankCardVM;

import java.util.List;

public final class InvestorAddBankCardCallback extends CustomResultCallBack {

    public final int index;
    public final InvestorAddBankCardVM update;

    /**
     * All LiveData writes go to update; viewModel is only handed to the superclass constructor.
     */
    public InvestorAddBankCardCallback(InvestorAddBankCardVM update, InvestorAddBankCardVM viewModel, int index) {
        super(viewModel);
        this.index = index;
        this.update = update;
    }

    @Override
    public final void onResultError(String result) {
        switch (index) {
            case 0: {
                InvestorAddBankCardVM.getNetState(update).setValue("2");
                InvestorAddBankCardVM.getFailString(update).setValue(result);
            }
            break;
            default: {
                InvestorAddBankCardVM.getNetState(update).setValue("2");
                InvestorAddBankCardVM.getFailString(update).setValue(result);
            }
            break;
        }
    }

    public final void onResultSuccess(BaseData result) {
        switch (index) {
            case 0: {
                if (update.checkSuccess(result)) {
                    update.bankListData.setValue(true);
                } else {
                    InvestorAddBankCardVM.getFailString(update).setValue(result.getMsg());
                }
            }
            break;
            default: {
                if (update.checkSuccess(result)) {
                    // The cast is unchecked, so the data has to hold Bank elements; a mismatch is
                    // only detected later, when an element is read as a Bank.
                    update.submitResultData.setValue((List<Bank>) result.getData());
                } else {
                    InvestorAddBankCardVM.getFailString(update).setValue(result.getMsg());
                }
            }
            break;
        }
    }

    @Override
    public final void onResultSuccess(Object result) {
        switch (index) {
            case 0:
                onResultSuccess((BaseData) result);
                return;
            default:
                onResultSuccess((BaseData) result);
                return;
        }
    }
}
