package com.bytedance.sdk.commonsdk.biz.proguard.settingcallbacks;

import android.widget.CompoundButton;

import com.bytedance.sdk.commonsdk.biz.proguard.callback.SwitchCallback;
import com.drarario.xingyaorensheng.base.BaseApplication;
import com.drarario.xingyaorensheng.ui.setting.SettingActivity;
import com.umeng.message.PushAgent;

/**
 * Only a switch turned on leads to a push call. Turning it off makes no push call from this
 * listener.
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
        }
    }
}
