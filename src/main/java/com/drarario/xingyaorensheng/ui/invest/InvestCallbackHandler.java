/*
 * Routes results from the bank pickers and the face check back into the screens that opened them.
 * onPick and b ignore kind and cast target straight to the popup that raised them, writing the
 * choice where the submit code later reads it. onPick stores the card id on the withdraw screen's
 * withdrawal, and b fills tvOpenBank on the add-card screen. response branches on kind and, on a
 * success code, sends the matching server call on an IO thread, with the result handled on the
 * main thread.
 */
package com.drarario.xingyaorensheng.ui.invest;

import android.view.View;

import com.alipay.face.api.ZIMCallback;
import com.alipay.face.api.ZIMResponse;
import com.bytedance.sdk.commonsdk.biz.proguard.invest.UnbindFaceObserver;
import com.bytedance.sdk.commonsdk.biz.proguard.invest.UnbindFaceCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.invest.AuthStateObserver;
import com.bytedance.sdk.commonsdk.biz.proguard.invest.AliyunAuthResultCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.invest.BankCardPickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.invest.OnBankItemClickListener;
import com.drarario.xingyaorensheng.bean.Bank;
import com.drarario.xingyaorensheng.bean.InvestorBankcard;
import com.drarario.xingyaorensheng.bean.RealNameAuth;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.RetrofitManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class InvestCallbackHandler implements BankCardPickListener, OnBankItemClickListener, ZIMCallback {
    public final int kind;
    public final Object target;

    public InvestCallbackHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPick(InvestorBankcard ins) {
        // The picked card's bank goes to tvOpenBank for display and its id goes into withdrawal,
        // whose card id WithdrawClickListener requires to be non-null before going on to
        // verification.
        BankCardPickerPopup h = (BankCardPickerPopup) target;
        InvestorWithdrawActivity.bindingOf(h.activity).tvOpenBank.setText(ins.getOpenBank());
        h.activity.withdrawal.setBankCardId(ins.getId());
        h.dismiss();
    }

    /**
     * Only the bank name is kept; BankCardClickListener reads tvOpenBank back as the open bank and
     * rejects the form while it is empty.
     */
    public final void b(Bank ins) {
        BankPickerPopup h = (BankPickerPopup) target;
        InvestorAddBankCardActivity.bindingOf(h.clickListener.activity).tvOpenBank.setText(ins.getName());
        h.dismiss();
    }

    // kind 2：实名认证人脸结果；其他：解绑实名人脸结果
    @Override
    public final boolean response(ZIMResponse response) {
        switch (kind) {
            case 2: {
                AuthStateObserver h = (AuthStateObserver) target;
                // A null response counts as failure, as does any code other than 1000; for
                // example, code 1001 shows llFail and returns false.
                if (null != response && 1000 == response.code) {
                    AliyunRealNameAuthActivity.viewBindingOf(h.activity).llSucess.setVisibility(View.VISIBLE);
                    AliyunRealNameAuthVM vm = AliyunRealNameAuthActivity.viewModelOf(h.activity);
                    RealNameAuth auth = h.activity.realNameAuth;
                    RetrofitManager.getInstance().create(APIService.class).authenticated(auth)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new AliyunAuthResultCallback(vm, vm, 1));
                    // llFail is hidden after the request is sent, so a failure panel shown by an
                    // earlier try goes away once a later try succeeds.
                    AliyunRealNameAuthActivity.bindingOfR(h.activity).llFail.setVisibility(View.GONE);
                    return true;
                } else {
                    AliyunRealNameAuthActivity.bindingOfS(h.activity).llFail.setVisibility(View.VISIBLE);
                    AliyunRealNameAuthActivity.bindingOfT(h.activity).llSucess.setVisibility(View.GONE);
                    return false;
                }
            }
            default: {
                UnbindFaceObserver h = (UnbindFaceObserver) target;
                if (null != response && 1000 == response.code) {
                    UnbindRealNameFaceVM vm = UnbindRealNameFaceActivity.viewModelOf(h.activity);
                    // On success this branch only sends releaseAuth with "0" and returns true; the
                    // screen's views change here only on failure.
                    RetrofitManager.getInstance().create(APIService.class).releaseAuth("0").subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new UnbindFaceCallback(vm, vm, 1));
                    return true;
                } else {
                    UnbindRealNameFaceActivity.bindingOf(h.activity).llFail.setVisibility(View.VISIBLE);
                    return false;
                }
            }
        }
    }
}
