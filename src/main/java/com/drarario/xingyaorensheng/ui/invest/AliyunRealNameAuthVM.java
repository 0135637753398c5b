/*
 * Three LiveData fields hold this step's outputs, which the activity observes. The static getters
 * expose the base's netState and failString under several names.
 */
package com.drarario.xingyaorensheng.ui.invest;

import androidx.lifecycle.MutableLiveData;

import com.drarario.xingyaorensheng.base.BaseViewModel;

/**
 * State of the face-verification step of real-name auth: the certifyId from the server, whether a
 * verification is running, and the server's auth result.
 */
public class AliyunRealNameAuthVM extends BaseViewModel {

    /**
     * Set from the server reply; the activity's observer on it starts the face check.
     */
    public final MutableLiveData<String> certifyIdLive = new MutableLiveData<>();
    public final MutableLiveData<Boolean> verifyLive = new MutableLiveData<>();
    public final MutableLiveData<Boolean> authResultLive = new MutableLiveData<>();

    /**
     * Several getters return the same object. All the NetState and ErrorState getters return
     * netState, and all the ErrorString and FailString getters return failString.
     */
    public static MutableLiveData<String> getNetStateForView(AliyunRealNameAuthVM vm) {
        return vm.netState;
    }

    public static MutableLiveData<String> getErrorStateForView(AliyunRealNameAuthVM vm) {
        return vm.netState;
    }

    public static MutableLiveData<String> getErrorStringForView(AliyunRealNameAuthVM vm) {
        return vm.failString;
    }

    public static MutableLiveData<String> getFailStringForView(AliyunRealNameAuthVM vm) {
        return vm.failString;
    }

    public static MutableLiveData<String> getNetStateForSubmit(AliyunRealNameAuthVM vm) {
        return vm.netState;
    }

    public static MutableLiveData<String> getErrorStateForSubmit(AliyunRealNameAuthVM vm) {
        return vm.netState;
    }

    public static MutableLiveData<String> getFailStringForSubmit(AliyunRealNameAuthVM vm) {
        return vm.failString;
    }
}
