/*
 * Holds the state for the rewards screen as six LiveData that MoneyFragment observes, one each for
 * the welfare list, sign, meal, coin, video and daily results. requestSign sends the sign-in
 * request through the shared Retrofit service.
 */
package com.drarario.xingyaorensheng.ui.main.fragment;

import androidx.lifecycle.MutableLiveData;

import com.bytedance.sdk.commonsdk.biz.proguard.money.MoneyVMResultCallback;
import com.drarario.xingyaorensheng.base.BaseViewModel;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.RetrofitManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MoneyVM extends BaseViewModel {

    public final MutableLiveData welfareLiveData = new MutableLiveData<>();

    public final MutableLiveData signLiveData = new MutableLiveData<>();

    public final MutableLiveData eatLiveData = new MutableLiveData<>();

    public final MutableLiveData coinLiveData = new MutableLiveData<>();

    public final MutableLiveData videoLiveData = new MutableLiveData<>();

    public final MutableLiveData dailyLiveData = new MutableLiveData<>();

    /**
     * 签到
     */
    public final void requestSign() {
        // The request runs on the IO scheduler, and its result is delivered on the main thread to
        // a callback that receives this view model twice and the number 1.
        RetrofitManager.getInstance().create(APIService.class)
                .sign()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MoneyVMResultCallback(this, this, 1));
    }
}
