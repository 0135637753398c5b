package com.bytedance.sdk.commonsdk.biz.proguard.callbacks2;

import com.drarario.xingyaorensheng.bean.BaseData;
import com.drarario.xingyaorensheng.bean.Page;
import com.drarario.xingyaorensheng.net.CustomResultCallBack;
import com.drarario.xingyaorensheng.ui.invest.InvestorWithdrawListVM;
import com.drarario.xingyaorensheng.view.CustomDialog;

/**
 * Callback of the withdrawal record page request: any response ends the refresh
 * (isRefreshSuccess true), and an accepted one posts the Page to withdrawalLiveData. A failure
 * ends the refresh with false and posts state "2" and the message.
 */
public final class InvestRequestObserver extends CustomResultCallBack {
    public final int kind;
    public final InvestorWithdrawListVM viewModel;

    public InvestRequestObserver(InvestorWithdrawListVM viewModel, InvestorWithdrawListVM baseViewModel, int kind) {
        super(baseViewModel);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void onResultError(String str) {
        InvestorWithdrawListVM vm = this.viewModel;
        CustomDialog.closeProgressDialog();
        vm.isRefreshSuccess.setValue(Boolean.FALSE);
        InvestorWithdrawListVM.getNetState(vm).setValue("2");
        InvestorWithdrawListVM.getFailString(vm).setValue(str);
    }

    public final void onResultSuccess(BaseData baseData) {
        InvestorWithdrawListVM vm = this.viewModel;
        CustomDialog.closeProgressDialog();
        vm.isRefreshSuccess.setValue(Boolean.TRUE);
        InvestorWithdrawListVM.getNetState(vm).setValue("1");
        if (vm.checkSuccess(baseData)) {
            vm.withdrawalLiveData.setValue((Page) baseData.getData());
        }
    }

    @Override
    public final void onResultSuccess(Object obj) {
        onResultSuccess((BaseData) obj);
    }
}
