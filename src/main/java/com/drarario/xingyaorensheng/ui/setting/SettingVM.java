/*
 * Holds the LiveData streams that the setting screens observe, and runs the visitor-info request.
 * Each screen starts its own request and passes this view model to SettingResultCallback with a
 * selector. The selectors are 0 for the about list, 1 for logOut, 3 for logOutUser and 4 for
 * cooperate; loadVisitorInfo uses 2. netState and failString are inherited from BaseViewModel and
 * exposed through numbered static getters.
 */
package com.drarario.xingyaorensheng.ui.setting;

import androidx.lifecycle.MutableLiveData;

import com.bytedance.sdk.commonsdk.biz.proguard.settingcallbacks.SettingResultCallback;
import com.drarario.xingyaorensheng.base.BaseViewModel;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.RetrofitManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SettingVM extends BaseViewModel {

    /**
     * The LiveData fields are raw, so values are held as Object and each observer must cast to the
     * type it expects.
     */
    public final MutableLiveData aboutResult = new MutableLiveData();
    public final MutableLiveData settingResult = new MutableLiveData();
    public final MutableLiveData logOffResult = new MutableLiveData();
    public final MutableLiveData cooperateResult = new MutableLiveData();
    public final MutableLiveData extraState = new MutableLiveData();
    /**
     * SettingActivity and LogOffActivity both observe this stream; a value reaches whichever of
     * them is at least started.
     */
    public final MutableLiveData logOffFeedback = new MutableLiveData();

    /**
     * Passes this view model in both constructor slots with selector 2; the call runs on the IO
     * scheduler and the callback on the main thread.
     */
    public final void loadVisitorInfo() {
        RetrofitManager.getInstance().create(APIService.class).getVisitorInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SettingResultCallback(this, this, 2));
    }

    /**
     * Every getNetState method returns the same netState and every getFailString method the same
     * failString; the number in the name changes nothing.
     */
    public static MutableLiveData<String> getNetStateOne(SettingVM vm) {
        return vm.netState;
    }

    public static MutableLiveData<String> getNetStateTwo(SettingVM vm) {
        return vm.netState;
    }

    public static MutableLiveData<String> getNetStateThree(SettingVM vm) {
        return vm.netState;
    }

    public static MutableLiveData<String> getNetStateFour(SettingVM vm) {
        return vm.netState;
    }

    public static MutableLiveData<String> getNetStateFive(SettingVM vm) {
        return vm.netState;
    }

    public static MutableLiveData<String> getNetStateSix(SettingVM vm) {
        return vm.netState;
    }

    public static MutableLiveData<String> getNetStateSeven(SettingVM vm) {
        return vm.netState;
    }

    public static MutableLiveData<String> getNetStateEight(SettingVM vm) {
        return vm.netState;
    }

    public static MutableLiveData<String> getNetStateNine(SettingVM vm) {
        return vm.netState;
    }

    public static MutableLiveData<String> getNetStateTen(SettingVM vm) {
        return vm.netState;
    }

    public static MutableLiveData<String> getNetStateEleven(SettingVM vm) {
        return vm.netState;
    }

    public static MutableLiveData<String> getNetStateTwelve(SettingVM vm) {
        return vm.netState;
    }

    public static MutableLiveData<String> getFailStringOne(SettingVM vm) {
        return vm.failString;
    }

    public static MutableLiveData<String> getFailStringTwo(SettingVM vm) {
        return vm.failString;
    }

    public static MutableLiveData<String> getFailStringThree(SettingVM vm) {
        return vm.failString;
    }

    public static MutableLiveData<String> getFailStringFour(SettingVM vm) {
        return vm.failString;
    }

    public static MutableLiveData<String> getFailStringFive(SettingVM vm) {
        return vm.failString;
    }

    public static MutableLiveData<String> getFailStringSix(SettingVM vm) {
        return vm.failString;
    }
}
