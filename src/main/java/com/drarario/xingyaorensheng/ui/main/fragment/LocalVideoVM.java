/*
 * Wraps three network calls for the video feed: episode details, like and collect. Each runs on
 * the IO scheduler and delivers on the main thread to a VideoResultCallback given this view model
 * and an index of 0, 1 or 2. The three LiveData fields are the ones LocalVideoFragment observes
 * with the same indices.
 */
package com.drarario.xingyaorensheng.ui.main.fragment;

import androidx.lifecycle.MutableLiveData;

import com.bytedance.sdk.commonsdk.biz.proguard.money.VideoResultCallback;
import com.drarario.xingyaorensheng.base.BaseViewModel;
import com.drarario.xingyaorensheng.bean.CollectRequestBean;
import com.drarario.xingyaorensheng.bean.DetailBodyBean;
import com.drarario.xingyaorensheng.bean.PraiseRequestBean;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.RetrofitManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LocalVideoVM extends BaseViewModel {
    /**
     * Observed by LocalVideoFragment with observer index 0; requested by playAt for entries that
     * lack a URL.
     */
    public final MutableLiveData detailData = new MutableLiveData<>();
    public final MutableLiveData praiseData = new MutableLiveData<>();
    public final MutableLiveData collectData = new MutableLiveData<>();

    public LocalVideoVM() {
        // 未使用的实例
        new MutableLiveData<>();
    }

    /**
     * Callback index 0 matches the detail observer in the fragment.
     */
    public void videoDetail(DetailBodyBean bean) {
        RetrofitManager.getInstance().create(APIService.class).videoDetail(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VideoResultCallback(this, this, 0));
    }

    /**
     * Callback index 1 matches the praise observer.
     */
    public void doPraise(PraiseRequestBean bean) {
        RetrofitManager.getInstance().create(APIService.class).doPraise(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VideoResultCallback(this, this, 1));
    }

    /**
     * Sent to the collect endpoint with callback index 2, matching the collect observer.
     */
    public void doCollect(CollectRequestBean bean) {
        RetrofitManager.getInstance().create(APIService.class).collectMovie(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VideoResultCallback(this, this, 2));
    }

}
