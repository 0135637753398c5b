/*
 * Holds the detail response in an untyped LiveData, detailData, which the detail activity
 * observes. Its static helpers return the base model's netState and failString for a given
 * instance.
 */
package com.drarario.xingyaorensheng.ui.invest;

import androidx.lifecycle.MutableLiveData;

import com.drarario.xingyaorensheng.base.BaseViewModel;

public class InvestorShortDetailVM extends BaseViewModel {
    // 短剧详情
    public final MutableLiveData detailData = new MutableLiveData<>();

    public static MutableLiveData<String> getNetState(InvestorShortDetailVM vm) {
        return vm.netState;
    }

    public static MutableLiveData<String> getFailString(InvestorShortDetailVM vm) {
        return vm.failString;
    }
}
