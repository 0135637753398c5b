/*
 * View model for the search screens that holds LiveData streams for suggestions, hot words,
 * history, results, loading, search types, empty and error states. Requests run on the io
 * scheduler and report back on the main thread through a SearchResultCallback that receives this
 * instance, which routes the results into these fields. SearchInputActivity observes tipsLiveData
 * and typeListLiveData. The numbered static methods only expose the inherited failString and
 * netState fields: every failString accessor returns the same object, and so does every netState
 * accessor.
 */
package com.drarario.xingyaorensheng.ui.main.search;

import androidx.lifecycle.MutableLiveData;

import com.bytedance.sdk.commonsdk.biz.proguard.search.SearchResultCallback;
import com.drarario.xingyaorensheng.base.BaseViewModel;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.RetrofitManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class SearchVM extends BaseViewModel {

    /**
     * Observed by SearchInputActivity.initData; loadSearchTips is the request whose results reach
     * this screen through the callback built with mode 0.
     */
    public final MutableLiveData tipsLiveData = new MutableLiveData();
    public final MutableLiveData hotWordsLiveData = new MutableLiveData();
    public final MutableLiveData historyLiveData = new MutableLiveData();
    public final MutableLiveData searchResultLiveData = new MutableLiveData();

    public final MutableLiveData loadingLiveData = new MutableLiveData();
    /**
     * Observed by SearchInputActivity after it starts the supported-types request, whose callback
     * receives this view model.
     */
    public final MutableLiveData typeListLiveData = new MutableLiveData();
    public final MutableLiveData emptyLiveData = new MutableLiveData();
    public final MutableLiveData errorLiveData = new MutableLiveData();

    /**
     * Every accessor from here to loadSearchTips returns either the inherited failString or the
     * inherited netState. Calling one numbered variant or another makes no difference to the
     * object returned.
     */
    public static MutableLiveData getFailStringLiveData(SearchVM vm) {
        return vm.failString;
    }

    public static MutableLiveData getFailStringLiveData2(SearchVM vm) {
        return vm.failString;
    }

    public static MutableLiveData getNetStateLiveData(SearchVM vm) {
        return vm.netState;
    }

    public static MutableLiveData getFailStringLiveData3(SearchVM vm) {
        return vm.failString;
    }

    public static MutableLiveData getNetStateLiveData2(SearchVM vm) {
        return vm.netState;
    }

    public static MutableLiveData getFailStringLiveData4(SearchVM vm) {
        return vm.failString;
    }

    public static MutableLiveData getNetStateLiveData3(SearchVM vm) {
        return vm.netState;
    }

    public static MutableLiveData getNetStateLiveData4(SearchVM vm) {
        return vm.netState;
    }

    public static MutableLiveData getFailStringLiveData5(SearchVM vm) {
        return vm.failString;
    }

    public static MutableLiveData getNetStateLiveData5(SearchVM vm) {
        return vm.netState;
    }

    public static MutableLiveData getFailStringLiveData6(SearchVM vm) {
        return vm.failString;
    }

    public static MutableLiveData getNetStateLiveData6(SearchVM vm) {
        return vm.netState;
    }

    public static MutableLiveData getFailStringLiveData7(SearchVM vm) {
        return vm.failString;
    }

    public static MutableLiveData getNetStateLiveData7(SearchVM vm) {
        return vm.netState;
    }

    public static MutableLiveData getFailStringLiveData8(SearchVM vm) {
        return vm.failString;
    }

    public static MutableLiveData getFailStringLiveData9(SearchVM vm) {
        return vm.failString;
    }

    public static MutableLiveData getNetStateLiveData8(SearchVM vm) {
        return vm.netState;
    }

    public static MutableLiveData getFailStringLiveData10(SearchVM vm) {
        return vm.failString;
    }

    public static MutableLiveData getNetStateLiveData9(SearchVM vm) {
        return vm.netState;
    }

    public static MutableLiveData getFailStringLiveData11(SearchVM vm) {
        return vm.failString;
    }

    public static MutableLiveData getNetStateLiveData10(SearchVM vm) {
        return vm.netState;
    }

    public static MutableLiveData getFailStringLiveData12(SearchVM vm) {
        return vm.failString;
    }

    public static MutableLiveData getNetStateLiveData11(SearchVM vm) {
        return vm.netState;
    }

    public static MutableLiveData getFailStringLiveData13(SearchVM vm) {
        return vm.failString;
    }

    public static MutableLiveData getNetStateLiveData12(SearchVM vm) {
        return vm.netState;
    }

    public static MutableLiveData getNetStateLiveData13(SearchVM vm) {
        return vm.netState;
    }

    public static MutableLiveData getFailStringLiveData14(SearchVM vm) {
        return vm.failString;
    }

    public static MutableLiveData getNetStateLiveData14(SearchVM vm) {
        return vm.netState;
    }

    public static MutableLiveData getFailStringLiveData15(SearchVM vm) {
        return vm.failString;
    }

    public static MutableLiveData getNetStateLiveData15(SearchVM vm) {
        return vm.netState;
    }

    public static MutableLiveData getFailStringLiveData16(SearchVM vm) {
        return vm.failString;
    }

    public static MutableLiveData getNetStateLiveData16(SearchVM vm) {
        return vm.netState;
    }


    /**
     * Each call starts a separate request with the given parameters, built by requestSearchTips as
     * a single "value" entry. The network call runs on the io scheduler and the callback on the
     * main thread, so LiveData updates made by the callback happen on the main thread.
     */
    public final void loadSearchTips(HashMap params) {
        RetrofitManager.getInstance().create(APIService.class).searchTips(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SearchResultCallback(this, this, 0));
    }
}
