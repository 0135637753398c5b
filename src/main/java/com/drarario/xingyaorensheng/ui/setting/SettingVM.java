package com.drarario.xingyaorensheng.ui.setting;

import androidx.lifecycle.MutableLiveData;

import com.bytedance.sdk.commonsdk.biz.proguard.D4.l;
import com.drarario.xingyaorensheng.base.BaseViewModel;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.RetrofitManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds results for all settings screens. Each screen observes its own LiveData, and
 * logOffFeedback is observed by two screens.
 */
public class SettingVM extends BaseViewModel {

    public final MutableLiveData aboutResult = new MutableLiveData();
    public final MutableLiveData settingResult = new MutableLiveData();
    public final MutableLiveData logOffResult = new MutableLiveData();
    public final MutableLiveData cooperateResult = new MutableLiveData();
    public final MutableLiveData extraState = new MutableLiveData();
    public final MutableLiveData logOffFeedback = new MutableLiveData();

    /**
     * Runs on the io scheduler and is delivered on the main thread, so observers can update views
     * directly.
     */
    public final void loadVisitorInfo() {
        RetrofitManager.getInstance().create(APIService.class).getVisitorInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new l(this, this, 2));
    }

}
