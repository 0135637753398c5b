/*
 * View model for CompositionActivity holding resultLiveData for the works list, plus static
 * helpers returning the inherited netState and failString.
 */
package com.drarario.xingyaorensheng.ui.main.composition;

import androidx.lifecycle.MutableLiveData;

import com.drarario.xingyaorensheng.base.BaseViewModel;

public class CompositionVM extends BaseViewModel {
    public final MutableLiveData resultLiveData = new MutableLiveData<>();

    public static MutableLiveData<String> getNetState(CompositionVM vm) {
        return vm.netState;
    }

    public static MutableLiveData<String> getFailString(CompositionVM vm) {
        return vm.failString;
    }
}
