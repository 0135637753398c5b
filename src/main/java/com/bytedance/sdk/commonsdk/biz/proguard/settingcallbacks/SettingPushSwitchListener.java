/*
 * Turns push delivery on or off to match a settings switch, using the PushAgent for the
 * application instance. Enabling hands PushAgent a SwitchCallback that wraps this listener.
 * Disabling uses an inline callback that records the off state in MMKV.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.settingcallbacks;

import android.widget.CompoundButton;

import com.bytedance.sdk.commonsdk.biz.proguard.callback.SwitchCallback;
import com.drarario.xingyaorensheng.base.BaseApplication;
import com.drarario.xingyaorensheng.ui.setting.SettingActivity;
import com.tencent.mmkv.MMKV;
import com.umeng.message.PushAgent;
import com.umeng.message.api.UPushSettingCallback;

/**
 * A switch turned on enables push and turning it off disables it; each change is remembered once
 * push reports success.
 */
public final class SettingPushSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingActivity activity;

    public SettingPushSwitchListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        PushAgent pushAgent = PushAgent.getInstance(BaseApplication.instance);
        if (z) {
            PushAgent.getInstance(BaseApplication.instance).enable(new SwitchCallback(5, this));
        } else {
            pushAgent.disable(new UPushSettingCallback() {
                @Override
                public void onSuccess() {
                    // Only a successful disable writes "pushEnable" = false to the default MMKV.
                    // On failure nothing is stored, so the saved value keeps its old state while
                    // the switch shows off.
                    MMKV.defaultMMKV().putBoolean("pushEnable", false);
                }

                @Override
                public void onFailure(String code, String message) {
                }
            });
        }
    }
}
