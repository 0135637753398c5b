/*
 * Runs a CountDownTimer with a one-second interval for one of two screens chosen by kind. With
 * kind 0, each tick writes the remaining seconds onto the send-code button, and the finish
 * re-enables the button with the selected tab colour and a retry label. With any other kind, the
 * listener's config.SKIPPED and activity drive the splash skip label, and the finish calls
 * fetchVisitorInfo. Construction does not start the timer; the caller must call start.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.invest;

import android.os.CountDownTimer;

import com.bytedance.sdk.commonsdk.biz.proguard.F4.SplashImageListener;
import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.databinding.ActivityStartPageBinding;
import com.drarario.xingyaorensheng.databinding.ActivityUnbindRealNameSmsBinding;
import com.drarario.xingyaorensheng.ui.invest.UnbindRealNameSmsActivity;
import com.drarario.xingyaorensheng.ui.startpage.StartPageActivity;

// 每秒回调的倒计时：kind 为 0 时用于重新获取验证码，其余用于开屏页跳过
public final class CountdownTimerHandler extends CountDownTimer {
    /**
     * 0 means the target is an UnbindRealNameSmsActivity; any other value means the image
     * splash's Glide listener (SplashImageListener), which holds the launch screen and its config.
     */
    public final int kind;
    public final Object target;

    public CountdownTimerHandler(Object target, int kind, long millisInFuture) {
        // The interval is fixed at 1000 ms, which is why onTick divides by 1000 to show whole
        // seconds.
        super(millisInFuture, 1000L);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFinish() {
        switch (kind) {
            case 0: {
                UnbindRealNameSmsActivity activity = (UnbindRealNameSmsActivity) target;
                UnbindRealNameSmsActivity.bindingOf(activity).tvSendCode.setEnabled(true);
                UnbindRealNameSmsActivity.bindingOf(activity).tvSendCode.setTextColor(activity.getResources().getColor(R.color.main_tab_item_selected_color));
                UnbindRealNameSmsActivity.bindingOf(activity).tvSendCode.setText("重新获取");
                return;
            }
            default:
                ((SplashImageListener) target).activity.fetchVisitorInfo();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        switch (kind) {
            case 0: {
                UnbindRealNameSmsActivity activity1 = (UnbindRealNameSmsActivity) target;
                // Integer division truncates, so 59400 ms remaining is shown as 59.
                long remaining = millisUntilFinished / 1000;
                UnbindRealNameSmsActivity.bindingOf(activity1).tvSendCode.setText("重新获取("+remaining+")");
                return;
            }
            default: {
                SplashImageListener holder = (SplashImageListener) target;
                // SKIPPED is parsed on every tick as a whole number of seconds and compared with
                // the remaining seconds below.
                long skippable = Integer.parseInt(holder.config.SKIPPED);
                long seconds = millisUntilFinished / 1000;
                StartPageActivity activity = holder.activity;
                // Example: with SKIPPED "3", 5 s remaining shows "5s". From 3 s downward the label
                // reads "3s丨跳过" and skipSplash is set to true. Nothing here resets it, so it stays
                // true for the rest of the countdown.
                if (skippable >= seconds) { /** 当前剩余倒计时不大于可跳过时间*/
                    ((ActivityStartPageBinding) StartPageActivity.getBindingForSkip(activity)).skip.setText(seconds  + "s丨跳过");

                    activity.skipSplash = true;
                } else { /** 当前剩余倒计时大于可跳过时间*/
                    ((ActivityStartPageBinding) StartPageActivity.getBindingForTimer(activity)).skip.setText(seconds  + "s");
                }
            }
        }
    }
}
