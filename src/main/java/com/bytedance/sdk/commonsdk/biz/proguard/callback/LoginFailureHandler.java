/*
 * Handles a failed one-key phone login. When run, it closes the progress dialog and shows a fixed
 * toast asking the user to check that mobile data is on or to use another login method. It then
 * finishes the login activity held by the callback.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callback;

import com.alicom.fusion.auth.error.AlicomFusionEvent;
import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils;
import com.drarario.xingyaorensheng.ui.login.SampleLoginPhoneActivity;
import com.drarario.xingyaorensheng.view.CustomDialog;

public final class LoginFailureHandler implements Runnable {
    public final int mode;
    /**
     * The callback's target must be a SampleLoginPhoneActivity, because run casts it without
     * checking; any other type throws ClassCastException.
     */
    public final SwitchCallback callback;
    public final AlicomFusionEvent event;

    public LoginFailureHandler(SwitchCallback switchCallback, AlicomFusionEvent alicomFusionEvent, int i) {
        this.mode = i;
        this.callback = switchCallback;
        this.event = alicomFusionEvent;
    }

    @Override // java.lang.Runnable
    public void run() {
        int i = this.mode;
        AlicomFusionEvent alicomFusionEvent = this.event;
        SwitchCallback switchCallback = this.callback;
        // Both branches close the dialog, toast and finish in the same way, and mode 1 or any
        // other value besides 0 takes the default branch.
        switch (i) {
            case 0:
                CustomDialog.closeProgressDialog();
                SampleLoginPhoneActivity sampleLoginPhoneActivity = (SampleLoginPhoneActivity) switchCallback.target;
                String str = sampleLoginPhoneActivity.tag;
                alicomFusionEvent.getErrorCode();
                alicomFusionEvent.getInnerMsg();
                // The toast takes its context from SampleLoginPhoneActivity.contextOf.
                CommonUtils.showToast(SampleLoginPhoneActivity.contextOf(sampleLoginPhoneActivity), "一键登录失败，请确认移动网络是否开启或使用其他方式。");
                // finish is called only after the toast has been shown, so the toast is built
                // while the activity still exists.
                sampleLoginPhoneActivity.finish();
                return;
            default:
                CustomDialog.closeProgressDialog();
                SampleLoginPhoneActivity sampleLoginPhoneActivity2 = (SampleLoginPhoneActivity) switchCallback.target;
                String str2 = sampleLoginPhoneActivity2.tag;
                alicomFusionEvent.getErrorCode();
                alicomFusionEvent.getErrorMsg();
                alicomFusionEvent.getInnerMsg();
                CommonUtils.showToast(SampleLoginPhoneActivity.contextOf(sampleLoginPhoneActivity2), "一键登录失败，请确认移动网络是否开启或使用其他方式。");
                sampleLoginPhoneActivity2.finish();
                return;
        }
    }
}
