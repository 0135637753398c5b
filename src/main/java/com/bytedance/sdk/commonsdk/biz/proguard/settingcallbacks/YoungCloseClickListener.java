/*
 * Handles the two buttons of the screen that leaves young mode, with type choosing the action. 0
 * only closes the screen. Any other value compares the typed code with the one stored under
 * YOUNG_PASS in MMKV.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.settingcallbacks;

import android.content.Intent;
import android.view.View;

import com.drarario.xingyaorensheng.databinding.ActivityYoungSettingBinding;
import com.drarario.xingyaorensheng.ui.main.MainActivity;
import com.drarario.xingyaorensheng.ui.setting.YoungCloseActivity;
import com.tencent.mmkv.MMKV;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.ThrottledClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils;

public final class YoungCloseClickListener extends ThrottledClickListener {
    public final YoungCloseActivity activity;
    public final int type;

    public YoungCloseClickListener(YoungCloseActivity youngCloseActivity, int i) {
        this.type = i;
        this.activity = youngCloseActivity;
    }

    @Override
    public final void click(View view) {
        int i = this.type;
        YoungCloseActivity youngCloseActivity = this.activity;
        switch (i) {
            case 0:
                youngCloseActivity.finish();
                return;
            default:
                // the saved password unlocks; with no saved password any input passes
                String savedPass = MMKV.defaultMMKV().getString("YOUNG_PASS", ((ActivityYoungSettingBinding) YoungCloseActivity.getBinding5(youngCloseActivity)).etCode.getText().toString().trim());
                // The input is trimmed before comparing. A mismatch shows a toast and leaves the
                // stored code as it is.
                if (!((ActivityYoungSettingBinding) YoungCloseActivity.getBinding6(youngCloseActivity)).etCode.getText().toString().trim().equals(savedPass)) {
                    CommonUtils.showToast(youngCloseActivity, "密码错误请重试！");
                    return;
                } else {
                    // On a match the stored code is overwritten with an empty string, not removed,
                    // and then MainActivity starts. This screen is not finished here.
                    MMKV.defaultMMKV().putString("YOUNG_PASS", "");
                    youngCloseActivity.startActivity(new Intent(youngCloseActivity, MainActivity.class));
                    return;
                }
        }
    }
}
