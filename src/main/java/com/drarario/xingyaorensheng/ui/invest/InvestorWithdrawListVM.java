/*
 * View model for the withdrawal history screen; the list screen observes withdrawalLiveData, and
 * the static helpers expose the inherited netState and failString LiveData to callers that hold
 * only a view-model reference.
 */
package com.drarario.xingyaorensheng.ui.invest;

import androidx.lifecycle.MutableLiveData;

import com.drarario.xingyaorensheng.base.BaseViewModel;

public class InvestorWithdrawListVM extends BaseViewModel {

    public final MutableLiveData withdrawalLiveData = new MutableLiveData<>();

    public static MutableLiveData<String> getNetState(InvestorWithdrawListVM vm) {
        return vm.netState;
    }

    public static MutableLiveData<String> getFailString(InvestorWithdrawListVM vm) {
        return vm.failString;
    }


}
