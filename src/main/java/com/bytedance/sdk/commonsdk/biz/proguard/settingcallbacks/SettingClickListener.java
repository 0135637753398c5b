/*
 * Click listener on the settings screen that implements View.OnClickListener directly, unlike the
 * ThrottledClickListener subclasses beside it. Type 0 opens YoungSettingPassActivity, and any
 * other type asks the activity to open the about-us page.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.settingcallbacks;

import android.content.Intent;
import android.view.View;

import com.drarario.xingyaorensheng.ui.setting.SettingActivity;
import com.drarario.xingyaorensheng.ui.setting.YoungSettingPassActivity;

public final class SettingClickListener implements View.OnClickListener {
    public final int type;

    public final SettingActivity activity;

    public SettingClickListener(SettingActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                SettingActivity this$0 = activity;
                this$0.startActivity(new Intent(this$0, YoungSettingPassActivity.class));
                break;
            }
            default: {
                SettingActivity.openAboutUs(activity);
                break;
            }
        }
    }
}
