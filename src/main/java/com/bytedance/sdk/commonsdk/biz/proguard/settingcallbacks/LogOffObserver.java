/*
 * Observer for the log-off flow, whose constructor type picks the step. Type 0 handles a
 * successful log-off: it shows a toast, blanks the saved login token and asks the activity to load
 * visitor info. Any other type reacts to visitor info by opening the phone login screen and
 * closing this one.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.settingcallbacks;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.lifecycle.Observer;

import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils;
import com.drarario.xingyaorensheng.bean.BaseData;
import com.drarario.xingyaorensheng.bean.VisitorBack;
import com.drarario.xingyaorensheng.ui.login.SampleLoginPhoneActivity;
import com.drarario.xingyaorensheng.ui.setting.LogOffActivity;

public final class LogOffObserver implements Observer {
    public final int type;

    public final LogOffActivity activity;

    public LogOffObserver(LogOffActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0: {
                LogOffActivity logOffActivity = this.activity;
                BaseData baseData = (BaseData) obj;
                CommonUtils.showToast(LogOffActivity.getContextOne(logOffActivity), "注销成功");
                // Mode 0 is private. The token is overwritten with an empty string rather than
                // removed, so readers of "login_header_token" see "" after log-off.
                SharedPreferences.Editor spe = logOffActivity.getSharedPreferences("yjld", 0).edit();
                spe.putString("login_header_token", "");
                // commit writes synchronously, so the empty token is stored before loadVisitorInfo
                // runs.
                spe.commit();
                LogOffActivity.loadVisitorInfo(logOffActivity);
                break;
            }
            default: {
                LogOffActivity logOffActivity2 = this.activity;
                VisitorBack visitorBack = (VisitorBack) obj;
                logOffActivity2.startActivity(new Intent(LogOffActivity.getContextTwo(logOffActivity2), SampleLoginPhoneActivity.class));
                // Finishing after startActivity means the back button does not return to the
                // log-off screen.
                logOffActivity2.finish();
                break;
            }
        }
    }
}
