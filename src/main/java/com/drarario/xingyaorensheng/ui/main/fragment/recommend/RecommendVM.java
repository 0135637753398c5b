/*
 * Holds the recommend screen's LiveData and static helpers over the base view model's shared
 * state. onRecommendError records the failure. onRecommendSuccess always marks the refresh as
 * finished, then publishes either the list or the server's message.
 */
package com.drarario.xingyaorensheng.ui.main.fragment.recommend;

import androidx.lifecycle.MutableLiveData;

import com.drarario.xingyaorensheng.base.BaseViewModel;
import com.drarario.xingyaorensheng.bean.BaseData;
import com.drarario.xingyaorensheng.bean.ListBack;

public class RecommendVM extends BaseViewModel {

    public final MutableLiveData tabData = new MutableLiveData<>();
    public final MutableLiveData pageData = new MutableLiveData<>();
    public final MutableLiveData listData = new MutableLiveData<>();

    /**
     * These static accessors return the given instance's shared LiveData fields inherited from
     * BaseViewModel.
     */
    public static MutableLiveData<String> getNetState(RecommendVM vm) {
        return vm.netState;
    }

    public static MutableLiveData<String> getFailString(RecommendVM vm) {
        return vm.failString;
    }

    public static MutableLiveData<Boolean> getLoadSuccess(RecommendVM vm) {
        return vm.loadSuccess;
    }

    public static MutableLiveData<Boolean> getLoadError(RecommendVM vm) {
        return vm.loadError;
    }

    public static MutableLiveData<Boolean> getLoadEmpty(RecommendVM vm) {
        return vm.loadEmpty;
    }

    public static void onRecommendError(RecommendVM vm, Throwable e) {
        vm.netState.setValue("2");
        // If the throwable carries no message, failString is set to null.
        vm.failString.setValue(e.getMessage());
        vm.isRefreshSuccess.setValue(Boolean.FALSE);
    }

    public static void onRecommendSuccess(RecommendVM vm, BaseData data) {
        // isRefreshSuccess is set to TRUE before the code check, so a non-200 reply still counts
        // as a finished refresh, and only failString reports the problem.
        vm.isRefreshSuccess.setValue(Boolean.TRUE);
        if (data.getCode() == 200) {
            // The cast assumes a code-200 reply carries a ListBack, and any other payload throws
            // ClassCastException.
            ListBack listBack = (ListBack) data.getData();
            vm.listData.setValue(listBack);
        } else {
            vm.failString.setValue(data.getMsg());
        }
    }
}
