/*
 * Hands an RxJava result to one of three static handlers, picked by the action code given at
 * construction. The target is cast to the class that owns the chosen handler. Code 0 passes a
 * BaseData to the quick-login screen's result handler. Code 1 passes the value to its failure
 * handler. Any other code goes to APIConfig's video list handler.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callback;

import com.drarario.xingyaorensheng.bean.BaseData;
import com.drarario.xingyaorensheng.net.data.APIConfig;
import com.drarario.xingyaorensheng.ui.login.SampleLoginPhoneActivity;

import io.reactivex.functions.Consumer;

public final class ApiResultConsumer implements Consumer {
    public final int action;
    public final Object target;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object baseData) {
        switch (action) {
            case 0:
                SampleLoginPhoneActivity.onQuickLoginResult((SampleLoginPhoneActivity) target, (BaseData) baseData);
                return;
            case 1:
                // The value is cast to Throwable here, so an instance built with code 1 only works
                // where errors are delivered.
                SampleLoginPhoneActivity.onQuickLoginFailed((SampleLoginPhoneActivity) target, (Throwable) baseData);
                return;
            default:
                APIConfig.onVideoListShowResponse((APIConfig) target, (BaseData) baseData);
                return;
        }
    }

    public ApiResultConsumer(int i, Object obj) {
        action = i;
        target = obj;
    }
}
