/*
 * View model for the investment dashboard: investorInfoData carries the fetched investor info, and
 * two static helpers return the base class's netState and failString LiveData for a given
 * instance.
 */
package com.drarario.xingyaorensheng.ui.invest;

import androidx.lifecycle.MutableLiveData;

import com.drarario.xingyaorensheng.base.BaseViewModel;

public class InvestmentMainVM extends BaseViewModel {

    public final MutableLiveData investorInfoData = new MutableLiveData();

    public static MutableLiveData<String> getNetState(InvestmentMainVM vm) {
        return vm.netState;
    }

    public static MutableLiveData<String> getFailString(InvestmentMainVM vm) {
        return vm.failString;
    }
}
