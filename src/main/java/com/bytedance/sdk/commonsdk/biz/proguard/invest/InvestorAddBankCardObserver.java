/*
 * LiveData observer for InvestorAddBankCardActivity. With index 0 the value is read as a Boolean,
 * and true finishes the activity; with any other index a non-null List<Bank> is stored in
 * activity.bankList.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.invest;

import androidx.lifecycle.Observer;

import com.drarario.xingyaorensheng.bean.Bank;
import com.drarario.xingyaorensheng.ui.invest.InvestorAddBankCardActivity;

import java.util.List;

public final class InvestorAddBankCardObserver implements Observer {

    public final int index;
    public final InvestorAddBankCardActivity activity;

    public InvestorAddBankCardObserver(InvestorAddBankCardActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object response) {
        switch (index) {
            case 0:
                if ((boolean) response) {
                    activity.finish();
                }
                break;
            default:
                List<Bank> bankList = (List<Bank>) response;
                // A null list is ignored, so the previous bankList stays in place.
                if (bankList != null) {
                    activity.bankList = bankList;
                }
                break;
        }
    }
}
