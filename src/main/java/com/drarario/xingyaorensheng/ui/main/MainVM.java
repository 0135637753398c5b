/*
 * View model for MainActivity: resultLiveData carries results to its observer, and static helpers
 * expose the inherited netState and failString.
 */
package com.drarario.xingyaorensheng.ui.main;

import androidx.lifecycle.MutableLiveData;

import com.drarario.xingyaorensheng.base.BaseViewModel;

public class MainVM extends BaseViewModel {

    public final MutableLiveData resultLiveData = new MutableLiveData<>();

    public static MutableLiveData<String> getNetState(MainVM vm) {
        return vm.netState;
    }

    public static MutableLiveData<String> getFailString(MainVM vm) {
        return vm.failString;
    }

}
