/*
 * Observes LiveData for the face-unbinding screen and turns each value into a UI step chosen by
 * mode. In mode 0, a certify id starts face verification through ZIMFacade, with
 * InvestCallbackHandler as the callback. The other modes receive Booleans and pass them to
 * onVerifyResult, which either shows the failure panel or leaves the screen.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.invest;

import android.view.View;

import androidx.lifecycle.Observer;

import com.alipay.face.api.ZIMFacade;
import com.alipay.face.api.ZIMFacadeBuilder;
import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.text.TextBuilder;
import com.drarario.xingyaorensheng.databinding.ActivityUnbindRealNameFaceBinding;
import com.drarario.xingyaorensheng.ui.invest.InvestCallbackHandler;
import com.drarario.xingyaorensheng.ui.invest.UnbindRealNameFaceActivity;
import com.drarario.xingyaorensheng.ui.main.MainActivity;

import java.util.HashMap;

public final class UnbindFaceObserver implements Observer {
    // 0: certify id received, 1: verification failed flag, otherwise: unbind result
    public final int mode;
    public final UnbindRealNameFaceActivity activity;

    public UnbindFaceObserver(UnbindRealNameFaceActivity unbindRealNameFaceActivity, int i) {
        this.mode = i;
        this.activity = unbindRealNameFaceActivity;
    }

    /**
     * Mode 1 treats true as a failure and only shows llFail; a false value in mode 1 changes
     * nothing. Any other mode treats true as success, opening MainActivity and finishing this
     * screen. In those modes false is a failure and shows llFail with a toast.
     */
    public final void onVerifyResult(Boolean bool) {
        switch (this.mode) {
            case 1:
                if (bool.booleanValue()) {
                    UnbindRealNameFaceActivity.bindingOf(this.activity).llFail.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            default:
                if (bool.booleanValue()) {
                    this.activity.startActivity(MainActivity.class);
                    // finish() removes this screen, so pressing back from MainActivity does not
                    // return to it.
                    this.activity.finish();
                    return;
                }
                UnbindRealNameFaceActivity.bindingOf(this.activity).llFail.setVisibility(View.VISIBLE);
                CommonUtils.showToast(this.activity, "操作失败");
                return;
        }
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                String str = (String) obj;
                UnbindRealNameFaceActivity unbindRealNameFaceActivity = this.activity;
                // A null or empty certify id cannot start verification, so the failure panel is
                // shown instead.
                if (str != null && !str.isEmpty()) {
                    // This extra parameter turns off video for the verification call.
                    HashMap extParams = TextBuilder.mapOf("ext_params_key_use_video", "false");
                    ZIMFacade create = ZIMFacadeBuilder.create(unbindRealNameFaceActivity);
                    UnbindFaceObserver unbindFaceObserver = this;
                    create.verify(str, true, extParams, new InvestCallbackHandler(4, unbindFaceObserver));
                    return;
                }
                UnbindRealNameFaceActivity.bindingOf(unbindRealNameFaceActivity).llFail.setVisibility(View.VISIBLE);
                return;
            case 1:
                onVerifyResult((Boolean) obj);
                return;
            default:
                onVerifyResult((Boolean) obj);
                return;
        }
    }
}
