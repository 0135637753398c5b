/*
 * Throttled click handler for the quick-login screen, with the action code picking the button.
 * Code 0 finishes the screen. Code 1 shows a toast when the agreement box is unchecked. Code 2
 * opens WebViewActivity with type "PAID", and any other code opens it with type "AGENT". Each web
 * page also gets a display name extra.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callback;

import android.content.Intent;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.ThrottledClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils;
import com.drarario.xingyaorensheng.databinding.ActivitySampleLoginBinding;
import com.drarario.xingyaorensheng.ui.login.SampleLoginPhoneActivity;
import com.drarario.xingyaorensheng.ui.web.WebViewActivity;

/** Click handler for the one-key login screen; {@code action} selects which button it serves. */
public final class SampleLoginClickListener extends ThrottledClickListener {
    public final int action;
    public final SampleLoginPhoneActivity activity;

    @Override // com.bytedance.sdk.commonsdk.biz.proguard.ads.ThrottledClickListener
    public final void click(View paramView) {
        switch (action) {
            // Despite coming first in the switch, this branch only runs for codes other than 0, 1
            // and 2.
            default: {
                Intent intent = new Intent(SampleLoginPhoneActivity.contextOf(activity), (Class<?>) WebViewActivity.class);
                intent.putExtra("type", "AGENT");
                intent.putExtra("name", "隐私政策");
                activity.startActivity(intent);
                return;
            }
            case 2:
                Intent i = new Intent(SampleLoginPhoneActivity.contextOf(activity), (Class<?>) WebViewActivity.class);
                i.putExtra("type", "PAID");
                i.putExtra("name", "用户协议");
                activity.startActivity(i);
                return;
            case 1:
                // The toast text asks the user to accept the agreement, as on the other login
                // screens.
                if (!SampleLoginPhoneActivity.bindingOf(activity).ckBox.isChecked()) {
                    CommonUtils.showToast(SampleLoginPhoneActivity.contextOf(activity), "请同意勾选协议");
                }
                break;
            case 0:
                // Nothing follows the switch, so this break ends the click exactly as a return
                // would.
                activity.finish();
                break;
        }
    }

    public SampleLoginClickListener(SampleLoginPhoneActivity sampleLoginPhoneActivity, int i) {
        action = i;
        activity = sampleLoginPhoneActivity;
    }
}
