/*
 * Fills the settings screen's filing label from the platform info returned by APIConfig. Errors
 * are ignored, so the label keeps whatever text it had.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.settingcallbacks;

import android.text.TextUtils;

import com.drarario.xingyaorensheng.bean.PlatFormBack;
import com.drarario.xingyaorensheng.databinding.ActivitySettiongBinding;
import com.drarario.xingyaorensheng.net.data.APIConfig;
import com.drarario.xingyaorensheng.ui.setting.SettingActivity;

public final class SettingFilingListener implements APIConfig.CacheBeanListener {
    public final SettingActivity activity;

    public SettingFilingListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void error(Exception e) {
    }

    @Override
    public final void needUpdate(boolean z, Object obj) {
        PlatFormBack platFormBack = (PlatFormBack) obj;
        // TextUtils.isEmpty treats both null and "" as empty, so a missing filing value never
        // blanks the label.
        if (!TextUtils.isEmpty(platFormBack.filing)) {
            ((ActivitySettiongBinding) SettingActivity.getBindingOne(activity)).filling.setText(platFormBack.filing);
        }
    }
}
