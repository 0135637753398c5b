/*
 * Runs the two encyclopedia requests: the label list, and a page of relations for one label. Both
 * create APIService through RetrofitManager, subscribe on the io scheduler, deliver on the main
 * thread and pass the result to an EncyclopediaResultCallback tagged 0 or 1. The activity observes
 * labelLiveData and the fragment observes relationLiveData.
 */
package com.drarario.xingyaorensheng.ui.main.encyclopedia;

import androidx.lifecycle.MutableLiveData;

import com.bytedance.sdk.commonsdk.biz.proguard.encyclopedia.EncyclopediaResultCallback;
import com.drarario.xingyaorensheng.base.BaseViewModel;
import com.drarario.xingyaorensheng.bean.CompositionPageBean;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.RetrofitManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class EncyclopediaVM extends BaseViewModel {

    public final MutableLiveData labelLiveData = new MutableLiveData();

    public final MutableLiveData relationLiveData = new MutableLiveData();

    /**
     * Callback code 0 marks the label-list result.
     */
    public void getLabelList() {
        RetrofitManager.getInstance().create(APIService.class)
                .getLabelList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EncyclopediaResultCallback(this, this, 0));
    }

    /**
     * Callback code 1 marks the relation-page result.
     */
    public void lidGetRelation(CompositionPageBean compositionPageBean) {
        RetrofitManager.getInstance().create(APIService.class)
                .lidGetRelation(compositionPageBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EncyclopediaResultCallback(this, this, 1));
    }
}
