package com.bytedance.sdk.commonsdk.biz.proguard.invest;

import com.drarario.xingyaorensheng.base.BaseViewModel;
import com.drarario.xingyaorensheng.bean.BaseData;
import com.drarario.xingyaorensheng.net.CustomResultCallBack;
import com.drarario.xingyaorensheng.ui.invest.InvestorWithdrawVM;

/**
 * Results of the two requests of the withdraw screen, chosen by type: 0 is the bank card page
 * (posted to bankCardListLiveData), any other value the real-name auth status (posted to
 * authStatusLiveData). Rejected responses and errors go to the view model's failString.
 */
public final class WithdrawRequestObserver extends CustomResultCallBack<BaseData> {
    public final int type;
    public final InvestorWithdrawVM vm;

    public WithdrawRequestObserver(InvestorWithdrawVM vm, InvestorWithdrawVM vm2, int type) {
        super(vm2);
        this.type = type;
        this.vm = vm;
    }

    @Override
    public final void onResultError(String str) {
        BaseViewModel.getFailString(vm).setValue(str);
    }

    @Override
    public final void onResultSuccess(BaseData baseData) {
        if (!vm.checkSuccess(baseData)) {
            return;
        }
        switch (type) {
            case 0:
                vm.bankCardListLiveData.setValue(baseData.getData());
                return;
            default:
                vm.authStatusLiveData.setValue(baseData.getData());
                return;
        }
    }
}
