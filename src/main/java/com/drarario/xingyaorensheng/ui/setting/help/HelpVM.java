/*
 * Holds the view-model state for the help and feedback screens: helpListData carries the help list
 * and uploadResult carries an upload outcome. The static getters hand the inherited netState and
 * failString to outside callbacks.
 */
package com.drarario.xingyaorensheng.ui.setting.help;

import androidx.lifecycle.MutableLiveData;

import com.drarario.xingyaorensheng.base.BaseViewModel;

public class HelpVM extends BaseViewModel {

    public final MutableLiveData helpListData = new MutableLiveData<>();
    public final MutableLiveData uploadResult = new MutableLiveData<>();

    public static MutableLiveData<String> getNetState(HelpVM vm) {
        return vm.netState;
    }

    public static MutableLiveData<String> getFailString(HelpVM vm) {
        return vm.failString;
    }
}
