/*
 * Runs on a java.util.Timer thread to do one of two jobs, chosen by the action code. Code 0 asks
 * the input method service to show the keyboard for the password screen's code field. Any other
 * code takes one second off the quick-login screen's countdown. It then posts a
 * CountdownTickRunnable, built with this task, to the UI thread.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callback;

import android.view.inputmethod.InputMethodManager;

import com.bytedance.sdk.commonsdk.biz.proguard.runnable.CountdownTickRunnable;
import com.drarario.xingyaorensheng.base.BaseMVVMActivity;
import com.drarario.xingyaorensheng.databinding.ActivityLoginPassBinding;
import com.drarario.xingyaorensheng.ui.login.LoginPasswordActivity;
import com.drarario.xingyaorensheng.ui.login.SampleLoginPhoneActivity;

import java.util.TimerTask;

/** Timer task that either opens the keyboard for the code field or ticks the login countdown. */
public final class LoginCodeTimerTask extends TimerTask {
    public final int action;
    public final BaseMVVMActivity activity;

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        switch (action) {
            case 0:
                ((InputMethodManager) ((LoginPasswordActivity) this.activity).getSystemService("input_method")).showSoftInput(LoginPasswordActivity.bindingOf((LoginPasswordActivity) this.activity).etCode, 0);
                return;
            default:
                SampleLoginPhoneActivity sampleLoginPhoneActivity = (SampleLoginPhoneActivity) activity;
                // The counter is decremented here on the timer thread, before the display update
                // is posted. Each run removes exactly one.
                sampleLoginPhoneActivity.countdownSeconds--;
                ((SampleLoginPhoneActivity) activity).runOnUiThread(new CountdownTickRunnable(1, this));
                return;
        }
    }

    public LoginCodeTimerTask(BaseMVVMActivity baseMVVMActivity, int i) {
        action = i;
        activity = baseMVVMActivity;
    }
}
