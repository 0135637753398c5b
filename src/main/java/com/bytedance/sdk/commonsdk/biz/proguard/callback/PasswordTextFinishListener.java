/*
 * Passes the finished entry from a CodeEditText to LoginPasswordActivity.phoneLogin as a string
 * and ignores the int argument. It holds nothing except the activity it forwards to.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callback;

import com.drarario.xingyaorensheng.ui.login.LoginPasswordActivity;
import com.drarario.xingyaorensheng.view.CodeEditText;

public final class PasswordTextFinishListener implements CodeEditText.OnTextFinishListener {
    public final LoginPasswordActivity activity;

    @Override // com.drarario.xingyaorensheng.view.CodeEditText.OnTextFinishListener
    public final void onTextFinish(CharSequence charSequence, int i) {
        LoginPasswordActivity.phoneLogin(activity, charSequence.toString());
    }

    public PasswordTextFinishListener(LoginPasswordActivity loginPasswordActivity) {
        activity = loginPasswordActivity;
    }
}
