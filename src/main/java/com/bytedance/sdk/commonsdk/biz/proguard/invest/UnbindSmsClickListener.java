/*
 * Throttled click handler for the SMS-based unbinding screen. It validates input on
 * UnbindRealNameSmsActivity, then builds the Retrofit request itself. The request is subscribed on
 * the io scheduler and delivered on the main thread to an UnbindSmsResultCallback, whose index is
 * 0 for the code request and 1 for the unbind request.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.invest;

import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.ThrottledClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils;
import com.drarario.xingyaorensheng.databinding.ActivityUnbindRealNameSmsBinding;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.RetrofitManager;
import com.drarario.xingyaorensheng.ui.invest.UnbindRealNameSmsActivity;
import com.drarario.xingyaorensheng.ui.invest.UnbindRealNameSmsVM;
import com.drarario.xingyaorensheng.view.CustomDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public final class UnbindSmsClickListener extends ThrottledClickListener {
    // 0: close the screen, 1: request an SMS code, otherwise: submit the unbind request
    public final int index;
    public final UnbindRealNameSmsActivity activity;

    public UnbindSmsClickListener(UnbindRealNameSmsActivity unbindRealNameSmsActivity, int i) {
        this.index = i;
        this.activity = unbindRealNameSmsActivity;
    }

    @Override // com.bytedance.sdk.commonsdk.biz.proguard.ads.ThrottledClickListener
    public final void click(View view) {
        int i = this.index;
        UnbindRealNameSmsActivity unbindRealNameSmsActivity = this.activity;
        switch (i) {
            case 0:
                unbindRealNameSmsActivity.finish();
                return;
            case 1:
                // TextUtils.isEmpty rejects both null and "", so a missing value shows the toast
                // and sends no request.
                if (!TextUtils.isEmpty(unbindRealNameSmsActivity.smsCode)) {
                    UnbindRealNameSmsVM vmSecond = UnbindRealNameSmsActivity.viewModelOf(unbindRealNameSmsActivity);
                    String str = unbindRealNameSmsActivity.smsCode;
                    // getClass() only makes a null view model fail here with a
                    // NullPointerException.
                    vmSecond.getClass();
                    HashMap<String, String> hashMap = new HashMap<>();
                    // The value stored in smsCode is sent to getPhoneCode as the "phone" field.
                    hashMap.put("phone", str);
                    RetrofitManager.getInstance().create(APIService.class).getPhoneCode(hashMap)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new UnbindSmsResultCallback(vmSecond, vmSecond, 0));
                    // The countdown starts right after subscribing, without waiting for the
                    // response, so it runs even if the request later fails.
                    UnbindRealNameSmsActivity.startCountdown(unbindRealNameSmsActivity);
                    return;
                }
                CommonUtils.showToast(unbindRealNameSmsActivity, "手机号码不正确");
                return;
            default:
                if (UnbindRealNameSmsActivity.bindingOf(unbindRealNameSmsActivity).etVerifyCode.getText().toString().isEmpty()) {
                    CommonUtils.showToast(unbindRealNameSmsActivity, "请输入验证码");
                    return;
                }
                // The progress dialog is opened before the unbind request is sent; this listener
                // does not close it.
                CustomDialog.showProgressDialog(unbindRealNameSmsActivity);
                UnbindRealNameSmsVM vmThird = UnbindRealNameSmsActivity.viewModelOf(unbindRealNameSmsActivity);
                String obj = UnbindRealNameSmsActivity.bindingOf(unbindRealNameSmsActivity).etVerifyCode.getText().toString();
                vmThird.getClass();
                // releaseAuth receives the code exactly as typed, with no check beyond emptiness.
                RetrofitManager.getInstance().create(APIService.class).releaseAuth(obj).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new UnbindSmsResultCallback(vmThird, vmThird, 1));
                return;
        }
    }
}
