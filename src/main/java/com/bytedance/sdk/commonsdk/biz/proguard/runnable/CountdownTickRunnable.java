package com.bytedance.sdk.commonsdk.biz.proguard.runnable;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.HomeDialogListener;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.LoginCodeTimerTask;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.SwitchCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.settingcallbacks.SettingPushSwitchListener;
import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils;
import com.drarario.xingyaorensheng.net.data.APIConfig;
import com.drarario.xingyaorensheng.ui.login.SampleLoginPhoneActivity;
import com.drarario.xingyaorensheng.ui.main.MainActivity;

/**
 * Main-thread steps posted by background callbacks and screens. The kind selects the step:
 * 1 one tick of the one-key login countdown (target LoginCodeTimerTask),
 * 2 the home popups once the main screen is laid out (target MainActivity),
 * 4 the push switch was turned on (target SwitchCallback of a SettingPushSwitchListener).
 */
public final class CountdownTickRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public CountdownTickRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1: {
                SampleLoginPhoneActivity activity = (SampleLoginPhoneActivity) ((LoginCodeTimerTask) target).activity;
                // The auth token serves a login while seconds remain; at 0 the timer stops and a
                // verify token that arrives later asks for a new auth token.
                if (activity.countdownSeconds > 0) {
                    return;
                }
                if (activity.countdownTimer != null) {
                    activity.countdownTimer.cancel();
                    activity.countdownTimer = null;
                }
                activity.canSend = false;
                return;
            }
            case 2: {
                // The switch config decides which home popups are queued and shown.
                MainActivity activity = (MainActivity) target;
                APIConfig.get().getSwitchConfig(new HomeDialogListener(activity), false);
                return;
            }
            default: {
                SettingPushSwitchListener listener = (SettingPushSwitchListener) ((SwitchCallback) target).target;
                CommonUtils.showToast(listener.activity, "打开通知成功！");
                return;
            }
        }
    }
}
