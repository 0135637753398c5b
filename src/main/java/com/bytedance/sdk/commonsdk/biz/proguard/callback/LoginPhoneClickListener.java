/*
 * Throttled click handler for the phone login screen, with the action code picking the button.
 * Code 0 finishes the screen. Code 1 checks the phone number and the agreement box, then asks the
 * activity to send a code. Code 2 opens WebViewActivity with type "PAID", and any other code opens
 * it with type "AGENT".
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callback;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.ThrottledClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils;
import com.drarario.xingyaorensheng.databinding.ActivityLoginBinding;
import com.drarario.xingyaorensheng.ui.login.LoginPhoneActivity;
import com.drarario.xingyaorensheng.ui.web.WebViewActivity;

import java.util.regex.Pattern;

/** Click handler for the phone login screen; {@code action} selects which button it serves. */
public final class LoginPhoneClickListener extends ThrottledClickListener {
    public final LoginPhoneActivity activity;
    public final int action;

    @Override // com.bytedance.sdk.commonsdk.biz.proguard.ads.ThrottledClickListener
    public final void click(View paramView) {
        switch (action) {
            default: {
                Intent intent = new Intent(LoginPhoneActivity.contextOf(activity), (Class<?>) WebViewActivity.class);
                intent.putExtra("type", "AGENT");
                intent.putExtra("name", "隐私政策");
                activity.startActivity(intent);
                return;
            }
            case 2:
                Intent i = new Intent(LoginPhoneActivity.contextOf(activity), (Class<?>) WebViewActivity.class);
                i.putExtra("type", "PAID");
                i.putExtra("name", "用户协议");
                activity.startActivity(i);
                return;
            case 1:
                // Checks run in order: empty, then format, then agreement. The first failure shows
                // its toast and returns, so LoginPhoneActivity.getPhoneCode runs only when all three pass.
                if (TextUtils.isEmpty(LoginPhoneActivity.bindingOf(activity).etPhone.getText().toString())) {
                    CommonUtils.showToast(LoginPhoneActivity.contextOf(activity), "请输入手机号");
                    return;
                }
                // The text must be exactly 11 digits: one of the listed three-digit prefixes
                // followed by eight more digits. For example "13812345678" passes, while
                // "12012345678" (unlisted prefix) or a 10-digit entry fails. Spaces are not
                // trimmed, so they also fail the match. The pattern is compiled again on every
                // click.
                if (!Pattern.compile("^((13[0-9])|(14[5,7])|(15[0-3,5-9])|(17[0,3,5-8])|(18[0-9])|166|198|199|(147))\\d{8}$").matcher(LoginPhoneActivity.bindingOf(activity).etPhone.getText().toString()).matches()) {
                    CommonUtils.showToast(LoginPhoneActivity.contextOf(activity), "请输入正确的手机号");
                    return;
                } else if (!LoginPhoneActivity.bindingOf(activity).ckBox.isChecked()) {
                    CommonUtils.showToast(LoginPhoneActivity.contextOf(activity), "请同意勾选协议");
                    return;
                } else {
                    LoginPhoneActivity.getPhoneCode(activity);
                    return;
                }
            // Code 0 closes the screen without any checks.
            case 0:
                activity.finish();
                return;
        }
    }

    /**
     * The activity comes first and the code second.
     */
    public LoginPhoneClickListener(LoginPhoneActivity loginPhoneActivity, int i) {
        action = i;
        activity = loginPhoneActivity;
    }
}
