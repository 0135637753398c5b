/*
 * Routes the results of two network requests from the real-name authentication view model back
 * into its LiveData fields. kind 0 handles the request whose payload is a certifyId string, and
 * any other kind handles the request whose payload is a Boolean authentication result. On error,
 * both kinds set their error state to "2", store the message and push false to verifyLive. The
 * result kind also pushes false to authResultLive. On success the net state becomes "1" before
 * checkSuccess decides what gets published.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.invest;

import com.drarario.xingyaorensheng.bean.BaseData;
import com.drarario.xingyaorensheng.net.CustomResultCallBack;
import com.drarario.xingyaorensheng.ui.invest.AliyunRealNameAuthVM;

// 实名认证页的网络回调：kind 为 0 时获取 certifyId，其余获取认证结果
public final class AliyunAuthResultCallback extends CustomResultCallBack {
    public final int kind;
    public final AliyunRealNameAuthVM viewModel;

    /**
     * viewModel is the instance written to by the callbacks, while vm is only handed to the
     * superclass constructor.
     */
    public AliyunAuthResultCallback(AliyunRealNameAuthVM viewModel, AliyunRealNameAuthVM vm, int kind) {
        super(vm);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public void onResultError(String msg) {
        AliyunRealNameAuthVM v1 = viewModel;
        switch (kind) {
            case 0:
                AliyunRealNameAuthVM.getErrorStateForView(v1).setValue("2");
                AliyunRealNameAuthVM.getErrorStringForView(v1).setValue(msg);
                v1.verifyLive.setValue(false);
                return;
            default:
                AliyunRealNameAuthVM.getErrorStateForSubmit(v1).setValue("2");
                AliyunRealNameAuthVM.getFailStringForSubmit(v1).setValue(msg);
                v1.verifyLive.setValue(false);
                v1.authResultLive.setValue(false);
        }
    }

    public void onResultSuccess(BaseData baseData) {
        AliyunRealNameAuthVM v1 = viewModel;
        switch (kind) {
            case 0:
                AliyunRealNameAuthVM.getNetStateForView(v1).setValue("1");
                if(v1.checkSuccess(baseData)){
                    // The cast assumes the kind-0 payload is a String. If the check fails,
                    // certifyIdLive is left untouched and the server message goes to the view's
                    // fail string instead.
                    v1.certifyIdLive.setValue((String)baseData.getData());
                }else{
                    AliyunRealNameAuthVM.getFailStringForView(v1).setValue(baseData.getMsg());
                }
                return;
            default:
                AliyunRealNameAuthVM.getNetStateForSubmit(v1).setValue("1");
                if(v1.checkSuccess(baseData)){
                    v1.authResultLive.setValue((Boolean)baseData.getData());
                }else{
                    v1.authResultLive.setValue((Boolean)baseData.getData());
                }
        }
    }

    @Override
    public void onResultSuccess(Object result) {
        // Narrows the generic result to BaseData and dispatches to the typed overload, so a result
        // of any other type throws ClassCastException here.
        onResultSuccess((BaseData) result);
    }
}
