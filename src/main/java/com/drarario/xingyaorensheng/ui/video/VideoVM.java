/*
 * Sends the video screen's history, collect, like and like-count requests through a Retrofit
 * APIService. Each request runs on the IO scheduler and delivers its result on the Android main
 * thread. History uses two VideoResultConsumer handlers, index 0 for the response and index 1 for
 * an error. The other three use a VideoResultCallback told apart by its index. The static helpers
 * close the progress dialog and set netState to "2" on error or "1" on success.
 */
package com.drarario.xingyaorensheng.ui.video;

import androidx.lifecycle.MutableLiveData;

import com.bytedance.sdk.commonsdk.biz.proguard.shortvideo.VideoResultConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.shortvideo.VideoResultCallback;
import com.drarario.xingyaorensheng.base.BaseViewModel;
import com.drarario.xingyaorensheng.bean.BaseData;
import com.drarario.xingyaorensheng.bean.CollectRequestBean;
import com.drarario.xingyaorensheng.bean.HistoryRequestBean;
import com.drarario.xingyaorensheng.bean.PraiseRequestBean;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.RetrofitManager;
import com.drarario.xingyaorensheng.view.CustomDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class VideoVM extends BaseViewModel {

    public final MutableLiveData episodesState = new MutableLiveData<>();
    /**
     * CSJVideoDetailActivity observes collectResult, praiseResult and totalPraiseResult.
     */
    public final MutableLiveData collectResult = new MutableLiveData<>();
    public final MutableLiveData praiseResult = new MutableLiveData<>();
    public final MutableLiveData totalPraiseResult = new MutableLiveData<>();
    public final MutableLiveData historyResult = new MutableLiveData<>();

    public static void onRequestError(VideoVM videoVM, Throwable error) {
        CustomDialog.closeProgressDialog();
        // setValue must run on the main thread. The requests below observe on the main thread, so
        // handlers called from them stay there.
        videoVM.netState.setValue("2");
        videoVM.failString.setValue(error.getMessage());
    }

    public static void onRequestSuccess(VideoVM videoVM, BaseData data) {
        CustomDialog.closeProgressDialog();
        videoVM.netState.setValue("1");
        // After netState is set, the base class's checkSuccess handles the response.
        videoVM.checkSuccess(data);
    }

    public final void submitHistory(HistoryRequestBean historyRequestBean) {
        RetrofitManager.getInstance().create(APIService.class)
                .commitHistotyMovie(historyRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VideoResultConsumer(this, 0), new VideoResultConsumer(this, 1));
    }

    public final void submitCollect(CollectRequestBean collectRequestBean) {
        RetrofitManager.getInstance().create(APIService.class)
                .collectMovie(collectRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VideoResultCallback(this, this, 3));
    }

    public final void submitPraise(PraiseRequestBean praiseRequestBean) {
        RetrofitManager.getInstance().create(APIService.class)
                .doPraise(praiseRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VideoResultCallback(this, this, 2));
    }

    public final void queryTotalPraise(HashMap<String, Object> map) {
        RetrofitManager.getInstance().create(APIService.class)
                .totalPraise(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VideoResultCallback(this, this, 1));
    }
}
