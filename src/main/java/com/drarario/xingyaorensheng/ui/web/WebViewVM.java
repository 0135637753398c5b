/*
 * Backs the article path of WebViewActivity. getArticel sends the type as the "essayEnum"
 * parameter, runs the request on the io scheduler and delivers results on the main thread. It sets
 * netState to "1" when a response arrives and "2" on error. It publishes the HTML to content when
 * checkSuccess passes, and otherwise puts the server or error message into failString.
 */
package com.drarario.xingyaorensheng.ui.web;

import androidx.lifecycle.MutableLiveData;

import com.bytedance.sdk.commonsdk.biz.proguard.text.TextBuilder;
import com.drarario.xingyaorensheng.base.BaseViewModel;
import com.drarario.xingyaorensheng.bean.BaseData;
import com.drarario.xingyaorensheng.bean.ProtocolBack;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.CustomResultCallBack;
import com.drarario.xingyaorensheng.net.RetrofitManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class WebViewVM extends BaseViewModel {



  /**
   * Observed by WebViewActivity and set only from the success callback, which runs on the main
   * thread.
   */
  MutableLiveData<String>  content=new MutableLiveData<>();


  public void getArticel(String type){
    HashMap params = TextBuilder.mapOf("essayEnum", type);
    RetrofitManager.getInstance().create(APIService.class).getArticel(params)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new CustomResultCallBack<BaseData<ProtocolBack>>(this) {
          @Override
          public void onResultError(String errorMessage) {
            // setValue must run on the main thread, which observeOn ensures here.
            netState.setValue("2");
            failString.setValue(errorMessage);
          }

          @Override
          public void onResultSuccess(BaseData<ProtocolBack> listBaseData) {
            netState.setValue("1");
            // A response can arrive and still fail checkSuccess. In that case netState is still
            // "1", content is left unchanged, and the server's message goes to failString.
            if (checkSuccess(listBaseData)) {
              content.setValue(listBaseData.getData().content);
            } else {
              failString.setValue(listBaseData.getMsg());
            }
          }
        });
  }
}
