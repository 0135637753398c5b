/*
 * Issues the six network requests behind the delete screen: a page fetch and an id delete for each
 * of the history, collect and thumbs-up lists. Each method creates APIService through
 * RetrofitManager, runs the call on the RxJava io scheduler and delivers the result on the Android
 * main thread. The result goes to a DeleteResultCallback built from this view model and an int
 * code, and that code is all that tells the six requests apart. listLiveData and deleteLiveData
 * are the streams DeleteActivity observes.
 */
package com.drarario.xingyaorensheng.ui.main.delete;

import androidx.lifecycle.MutableLiveData;

import com.bytedance.sdk.commonsdk.biz.proguard.report.DeleteResultCallback;
import com.drarario.xingyaorensheng.base.BaseViewModel;
import com.drarario.xingyaorensheng.bean.PageBeanCollect;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.RetrofitManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class DeleteVM extends BaseViewModel {

    /**
     * Untyped, so observers must cast what they receive.
     */
    public final MutableLiveData listLiveData = new MutableLiveData();
    public final MutableLiveData deleteLiveData = new MutableLiveData();

    /**
     * Static accessors that expose the inherited netState and failString of the view model passed
     * in.
     */
    public static MutableLiveData<String> getNetState(DeleteVM vm) {
        return vm.netState;
    }

    public static MutableLiveData<String> getFailString(DeleteVM vm) {
        return vm.failString;
    }

    /**
     * Callback codes are history 1, collect 0, thumbs-up 2, delete collect 3, delete history 4 and
     * delete thumbs-up 5. They do not follow the activity's listType order, so don't renumber them
     * on that assumption.
     */
    public void getHistoryList(PageBeanCollect collect) {
        RetrofitManager.getInstance().create(APIService.class)
                .historyList(collect)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeleteResultCallback(this, this, 1));
    }

    public void getCollectList(PageBeanCollect collect) {
        RetrofitManager.getInstance().create(APIService.class)
                .collectList(collect)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeleteResultCallback(this, this, 0));
    }

    public void thumbsUpList(PageBeanCollect collect) {
        RetrofitManager.getInstance().create(APIService.class)
                .thumbsUpList(collect)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeleteResultCallback(this, this, 2));
    }

    /**
     * ids is the activity's reused selectedIds list, sent as it is even when empty.
     */
    public void deleteHistory(ArrayList ids) {
        RetrofitManager.getInstance().create(APIService.class)
                .deleteHistory(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeleteResultCallback(this, this, 4));
    }

    public void deleteCollect(ArrayList ids) {
        RetrofitManager.getInstance().create(APIService.class)
                .deleteCollect(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeleteResultCallback(this, this, 3));
    }

    public void deleteThumbsUp(ArrayList ids) {
        RetrofitManager.getInstance().create(APIService.class)
                .deleteThumbsUp(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeleteResultCallback(this, this, 5));
    }

}
