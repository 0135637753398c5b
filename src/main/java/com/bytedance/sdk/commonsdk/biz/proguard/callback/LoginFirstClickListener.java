/*
 * Throttled click handler whose action code picks the button. Code 0 finishes the screen. Codes 1
 * and 2 open the quick-login or the phone login screen, but only when the agreement box is
 * checked. Code 3 opens WebViewActivity with type "PAID", and any other code opens it with type
 * "AGENT". Each web page also gets a display name extra.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callback;

import android.content.Intent;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.ThrottledClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils;
import com.drarario.xingyaorensheng.databinding.ActivityLoginFirstBinding;
import com.drarario.xingyaorensheng.ui.login.LoginFirstActivity;
import com.drarario.xingyaorensheng.ui.login.LoginPhoneActivity;
import com.drarario.xingyaorensheng.ui.login.SampleLoginPhoneActivity;
import com.drarario.xingyaorensheng.ui.web.WebViewActivity;

/** Click handler for the first login screen; {@code action} selects which button it serves. */
public final class LoginFirstClickListener extends ThrottledClickListener {
    public final int action;
    public final LoginFirstActivity activity;

    @Override // com.bytedance.sdk.commonsdk.biz.proguard.ads.ThrottledClickListener
    public final void click(View paramView) {
        switch (action) {
            default: {
                // The default branch is written first but still only catches codes other than 0 to
                // 3, and it opens the page with type "AGENT".
                Intent intent = new Intent(LoginFirstActivity.contextOf(activity), (Class<?>) WebViewActivity.class);
                intent.putExtra("type", "AGENT");
                intent.putExtra("name", "隐私政策");
                activity.startActivity(intent);
                return;
            }
            case 3:
                Intent i = new Intent(LoginFirstActivity.contextOf(activity), (Class<?>) WebViewActivity.class);
                i.putExtra("type", "PAID");
                i.putExtra("name", "用户协议");
                activity.startActivity(i);
                return;
            case 1:
                // If the box is unchecked, a toast asks the user to accept the agreement and no
                // screen opens. Either way the switch then breaks.
                if (!LoginFirstActivity.bindingOf(activity).ckBox.isChecked()) {
                    CommonUtils.showToast(LoginFirstActivity.contextOf(activity), "请同意勾选协议");
                } else {
                    // This startActivity overload takes a class instead of an Intent. finish is
                    // not called, so this screen stays on the back stack, unlike with code 0.
                    activity.startActivity(SampleLoginPhoneActivity.class);
                }
                break;
            case 0:
                activity.finish();
                return;
            case 2:
                // This is the same agreement gate as code 1, but it leads to the phone login
                // screen instead.
                if (!LoginFirstActivity.bindingOf(activity).ckBox.isChecked()) {
                    CommonUtils.showToast(LoginFirstActivity.contextOf(activity), "请同意勾选协议");
                } else {
                    activity.startActivity(LoginPhoneActivity.class);
                }
                break;
        }
    }

    public LoginFirstClickListener(LoginFirstActivity loginFirstActivity, int i) {
        action = i;
        activity = loginFirstActivity;
    }
}
