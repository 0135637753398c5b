/*
 * Handles the start page's throttled clicks, choosing the action by the index given at
 * construction. Index 0 records that the agreement was accepted, starts SDK setup on a background
 * thread, closes the agreement dialog and continues the launch. Index 1 ends the process. Any
 * other index acts only when the splash may be skipped: it stops the countdown and fetches visitor
 * info. The payload's type has to match its index, since each case casts it without a check.
 */
package com.drarario.xingyaorensheng.ui.startpage;

import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.F4.SplashImageListener;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.ThrottledClickListener;
import com.drarario.xingyaorensheng.base.BaseApplication;

public final class StartPageClickListener extends ThrottledClickListener {
    public final int index;
    public final Object payload;

    public StartPageClickListener(int i, Object obj) {
        this.index = i;
        this.payload = obj;
    }

    @Override
    public final void click(View view) {
        int i = this.index;
        Object obj = this.payload;
        switch (i) {
            case 0:
                StartPageActivity.AgreementDialogCallback callback = (StartPageActivity.AgreementDialogCallback) obj;
                // Mode 0 is MODE_PRIVATE, and apply() writes the flag in the background. The next
                // launch can then see that the agreement was accepted.
                SharedPreferences.Editor edit = callback.activity.getSharedPreferences("yjld", 0).edit();
                edit.putBoolean("agree_agreement", true);
                edit.apply();
                // A new thread runs the setup, so the click returns at once and the dialog closes
                // without waiting for it.
                new Thread(new com.bytedance.sdk.commonsdk.biz.proguard.i4.SdkInitRunnable(BaseApplication.instance)).start();
                callback.dismiss();
                callback.activity.prepareLaunch();
                return;
            case 1:
                System.exit(0);
                return;
            default:
                SplashImageListener owner = (SplashImageListener) obj;
                StartPageActivity startPageActivity = owner.activity;
                // When skipSplash is false the click does nothing, so the splash goes on with its
                // own timing.
                if (startPageActivity.skipSplash) {
                    CountDownTimer countDownTimer = startPageActivity.countDownTimer;
                    // The timer may not have been created yet.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    owner.activity.fetchVisitorInfo();
                    return;
                }
                return;
        }
    }
}
