/*
 * Click handler for the rows of the settings screen, where the constructor type picks one action:
 * close, clear cache, check for updates, log out, log off, help or cooperation. The log-out and
 * log-off actions first read the activity's type field, where 0 means no user is logged in, as the
 * toasts for that case say. SettingLogoutObserver sets this field back to 0 after a logout.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.settingcallbacks;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.AdManagerHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.ThrottledClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.account.ExceptionLogger;
import com.bytedance.sdk.commonsdk.biz.proguard.report.ForwardingCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils;
import com.drarario.xingyaorensheng.databinding.ActivitySettiongBinding;
import com.drarario.xingyaorensheng.net.data.APIConfig;
import com.drarario.xingyaorensheng.ui.setting.CooperateActivity;
import com.drarario.xingyaorensheng.ui.setting.LogOffActivity;
import com.drarario.xingyaorensheng.ui.setting.SettingActivity;
import com.drarario.xingyaorensheng.ui.setting.help.HelpActivity;
import com.drarario.xingyaorensheng.util.DialogHelper;

public final class SettingItemClickListener extends ThrottledClickListener {
    public final int type;

    public final SettingActivity activity;

    public SettingItemClickListener(SettingActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void click(View view) {
        switch (type) {
            case 0: {
                activity.finish();
                break;
            }
            case 1: {
                Context context = SettingActivity.getContextFive(activity);
                // The internal cache directory is cleared on every click of this row.
                com.bytedance.sdk.commonsdk.biz.proguard.files.FileUtils.deleteFile(context.getCacheDir());
                // The external cache is touched only when storage reports "mounted";
                // getExternalCacheDir can return null when it is not.
                if (Environment.getExternalStorageState().equals("mounted")) {
                    com.bytedance.sdk.commonsdk.biz.proguard.files.FileUtils.deleteFile(context.getExternalCacheDir());
                }
                CommonUtils.showToast(SettingActivity.getContextSix(activity), "已清除");
                ((ActivitySettiongBinding) SettingActivity.getBindingTwo(activity)).tvCache.setText("0K");
                break;
            }
            case 2: {
                APIConfig.get().checkUpdate(activity, true);
                break;
            }
            case 3: {
                SettingActivity this$0 = activity;
                if (this$0.type == 0) {
                    CommonUtils.showToast(SettingActivity.getContextSeven(this$0), "当前未登录,不可退出登录");
                    break;
                } else {
                    // Logging out waits for the user to confirm in a dialog, and the callback
                    // handed to the dialog wraps this listener.
                    DialogHelper.showConfirmDialog(SettingActivity.getContextEight(this$0), "确定退出登录？", "确定", new ForwardingCallback(5, this));
                    break;
                }
            }
            case 4: {
                SettingActivity this$02 = activity;
                if (this$02.type == 0) {
                    CommonUtils.showToast(SettingActivity.getContextNine(this$02), "当前未登录,不可注销");
                    break;
                } else {
                    // Same login guard as case 3; the log-off itself takes place in
                    // LogOffActivity.
                    this$02.startActivity(new Intent(SettingActivity.getContextThree(this$02), LogOffActivity.class));
                    break;
                }
            }
            case 5: {
                SettingActivity this$03 = activity;
                this$03.startActivity(HelpActivity.class);
                break;
            }
            default: {
                SettingActivity this$04 = activity;
                this$04.startActivity(CooperateActivity.class);
                break;
            }
        }
    }
}
