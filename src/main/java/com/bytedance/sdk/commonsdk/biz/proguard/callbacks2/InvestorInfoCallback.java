/*
 * Applies the outcome of the investor info request to InvestmentMainVM, closing the progress
 * dialog first on both paths. A failure sets net state "2" and the message; a response sets "1"
 * and posts its InvestorInfo only when checkSuccess accepts the BaseData.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks2;

import com.drarario.xingyaorensheng.bean.BaseData;
import com.drarario.xingyaorensheng.bean.InvestorInfo;
import com.drarario.xingyaorensheng.net.CustomResultCallBack;
import com.drarario.xingyaorensheng.ui.invest.InvestmentMainVM;
import com.drarario.xingyaorensheng.view.CustomDialog;

/**
 * Callback of the investor info request of InvestmentMainActivity: the InvestorInfo is posted to
 * investorInfoData; a failure posts state "2" and the message.
 */
public final class InvestorInfoCallback extends CustomResultCallBack {
    public final int kind;
    public final InvestmentMainVM viewModel;

    /**
     * viewModel receives the LiveData updates, while baseViewModel is handed to the
     * CustomResultCallBack base.
     */
    public InvestorInfoCallback(InvestmentMainVM viewModel, InvestmentMainVM baseViewModel, int kind) {
        super(baseViewModel);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void onResultError(String str) {
        InvestmentMainVM vm = this.viewModel;
        CustomDialog.closeProgressDialog();
        InvestmentMainVM.getNetState(vm).setValue("2");
        InvestmentMainVM.getFailString(vm).setValue(str);
    }

    public final void onResultSuccess(BaseData baseData) {
        InvestmentMainVM vm = this.viewModel;
        CustomDialog.closeProgressDialog();
        InvestmentMainVM.getNetState(vm).setValue("1");
        if (vm.checkSuccess(baseData)) {
            vm.investorInfoData.setValue((InvestorInfo) baseData.getData());
        }
    }

    @Override
    public final void onResultSuccess(Object obj) {
        // Entry the base class calls with the untyped result; the cast assumes a BaseData.
        onResultSuccess((BaseData) obj);
    }
}
