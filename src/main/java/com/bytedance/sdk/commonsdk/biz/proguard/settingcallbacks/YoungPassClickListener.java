/*
 * Handles the two buttons of the screen that sets the young-mode code, with type choosing the
 * action. 0 closes the screen. Any other value saves the trimmed input under YOUNG_PASS in MMKV,
 * finishes the activities held in ActivityTracker.activities and opens YoungActivity.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.settingcallbacks;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.drarario.xingyaorensheng.databinding.ActivityYoungSettingBinding;
import com.drarario.xingyaorensheng.ui.setting.YoungActivity;
import com.drarario.xingyaorensheng.ui.setting.YoungSettingPassActivity;
import com.tencent.mmkv.MMKV;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.ThrottledClickListener;

import java.util.List;

public final class YoungPassClickListener extends ThrottledClickListener {
    public final YoungSettingPassActivity activity;
    public final int type;

    public YoungPassClickListener(YoungSettingPassActivity youngSettingPassActivity, int i) {
        this.type = i;
        this.activity = youngSettingPassActivity;
    }

    @Override
    public final void click(View view) {
        int i = this.type;
        YoungSettingPassActivity youngSettingPassActivity = this.activity;
        switch (i) {
            case 0:
                youngSettingPassActivity.finish();
                return;
            default:
                // The trimmed input is saved with no length or empty check. It is the value
                // YoungCloseClickListener later compares against.
                MMKV.defaultMMKV().putString("YOUNG_PASS", ((ActivityYoungSettingBinding) YoungSettingPassActivity.getBinding5(youngSettingPassActivity)).etCode.getText().toString().trim());
                // close every open activity before entering young mode
                List list = com.bytedance.sdk.commonsdk.biz.proguard.i4.ActivityTracker.activities;
                // A null list skips the finishing step, and YoungActivity still starts.
                if (list != null) {
                    for (Activity stackedActivity : (List<Activity>) list) {
                        stackedActivity.finish();
                    }
                    // The list is cleared after the loop rather than inside it, so it is not
                    // changed while being iterated. It stays empty but still usable.
                    list.clear();
                }
                // The intent is started from this activity even if it was in the tracked list and
                // has just been finished.
                youngSettingPassActivity.startActivity(new Intent(youngSettingPassActivity, YoungActivity.class));
                return;
        }
    }
}
