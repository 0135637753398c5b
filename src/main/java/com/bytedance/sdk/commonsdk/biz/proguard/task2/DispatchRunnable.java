/*
 * Packs one deferred call into a Runnable. Kind selects which call run() makes; target is the
 * receiver or callback and argument is its single parameter, each cast to the type that kind
 * expects. Any kind outside 0 to 8 falls through to the pre-render call, so a wrong kind or a
 * mismatched object shows up only as a ClassCastException when the runnable executes.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.task2;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Surface;

import androidx.core.content.res.ResourcesCompat;

import com.bytedance.sdk.commonsdk.biz.proguard.callback.SwitchCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.settingcallbacks.SettingPushSwitchListener;
import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils;
import com.drarario.xingyaorensheng.ui.login.SampleLoginPhoneActivity;
import com.drarario.xingyaorensheng.ui.setting.SettingActivity;
import com.drarario.xingyaorensheng.view.CustomDialog;
import com.pandora.ttlicense2.loader.LicenseReader;
import com.ss.ttvideoengine.SubDesInfoModelProvider;
import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.TTVideoEngineImpl;
import com.ss.ttvideoengine.log.EventSaver;
import com.ss.ttvideoengine.preRender.PreRenderController;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((ResourcesCompat.FontCallback) this.target).onFontRetrieved((Typeface) this.argument);
                break;
            case 1:
                // A pausing lifecycle queue's enqueue-and-drain; without lifecycle-runtime-ktx in this
                // build there is no queue to hold it, so the runnable runs now.
                ((Runnable) this.argument).run();
                break;
            case 2:
                // ProfileInstallerInitializer's deferred baseline-profile install: this build has neither
                // androidx.profileinstaller nor a baseline profile (assets/dexopt), so nothing is written.
                break;
            case 3:
                SwitchCallback switchCallback = (SwitchCallback) this.target;
                String str = (String) this.argument;
                // The progress dialog is closed first so that it does not stay open on either path
                // below.
                CustomDialog.closeProgressDialog();
                // The callback's target must be the login activity, and the token from argument is
                // stored on it before canSend is checked.
                SampleLoginPhoneActivity sampleLoginPhoneActivity = (SampleLoginPhoneActivity) switchCallback.target;
                String tag = sampleLoginPhoneActivity.tag;
                sampleLoginPhoneActivity.verifyToken = str;
                // When canSend is false, the user is told the token expired and a new token is
                // requested instead of logging in.
                if (sampleLoginPhoneActivity.canSend) {
                    SampleLoginPhoneActivity.quickLogin2(sampleLoginPhoneActivity);
                } else {
                    CommonUtils.showToast(SampleLoginPhoneActivity.contextOf(sampleLoginPhoneActivity), "token已过期,正在重新初始化");
                    sampleLoginPhoneActivity.requestToken();
                }
                break;
            case 4:
                SwitchCallback switchCallback2 = (SwitchCallback) this.target;
                // The error text from argument is appended to a failure toast shown through the
                // settings activity that the listener holds.
                CommonUtils.showToast(SettingActivity.contextOf(((SettingPushSwitchListener) switchCallback2.target).activity), "打开通知失败！error:" + ((String) this.argument));
                break;
            case 5:
                // Cases 5 to 8 and the default pass target and argument unchanged to static
                // methods on the target's own class.
                LicenseReader.c((LicenseReader.Callback) this.target, (LicenseReader.Request) this.argument);
                break;
            case 6:
                TTVideoEngineImpl.k((TTVideoEngineImpl) this.target, (SubDesInfoModelProvider) this.argument);
                break;
            case 7:
                TTVideoEngineImpl.j((TTVideoEngineImpl) this.target, (Surface) this.argument);
                break;
            case 8:
                EventSaver.a((EventSaver) this.target, (String) this.argument);
                break;
            default:
                PreRenderController.c((PreRenderController) this.target, (TTVideoEngine) this.argument);
                break;
        }
    }
}
