/*
 * Observer for logging out from settings, whose constructor type picks the step. Type 0 handles a
 * successful logout: it shows a toast, blanks the saved login token and asks the activity to load
 * visitor info. Any other type takes that visitor info, marks the activity as logged out and
 * closes it.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.settingcallbacks;

import android.content.SharedPreferences;

import androidx.lifecycle.Observer;

import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils;
import com.drarario.xingyaorensheng.bean.BaseData;
import com.drarario.xingyaorensheng.bean.VisitorBack;
import com.drarario.xingyaorensheng.ui.setting.SettingActivity;

public final class SettingLogoutObserver implements Observer {
    public final int type;

    public final SettingActivity activity;

    public SettingLogoutObserver(SettingActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0: {
                SettingActivity settingActivity = this.activity;
                BaseData baseData = (BaseData) obj;
                CommonUtils.showToast(SettingActivity.getContextFour(settingActivity), "已退出登录");
                SharedPreferences.Editor spe = settingActivity.getSharedPreferences("yjld", 0).edit();
                spe.putString("login_header_token", "");
                // commit stores the empty token synchronously, before loadVisitorInfo runs.
                spe.commit();
                SettingActivity.loadVisitorInfo(settingActivity);
                break;
            }
            default: {
                SettingActivity settingActivity2 = this.activity;
                VisitorBack visitorBack = (VisitorBack) obj;
                // Setting type to 0 puts the activity in the logged-out state that
                // SettingItemClickListener checks before logout and log-off.
                settingActivity2.type = 0;
                settingActivity2.finish();
                break;
            }
        }
    }
}
