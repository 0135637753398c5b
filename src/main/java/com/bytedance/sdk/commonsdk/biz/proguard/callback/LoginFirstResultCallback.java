/*
 * Passes network outcomes into LoginFirstVM's live data. Every path first closes the progress
 * dialog. An error sets the net state to "2" and publishes the message. A response sets the state
 * to "1", and then vm.checkSuccess decides what happens next. On success the payload goes to
 * codeData for code 1, tokenData for code 0, or loginData for any other code. On failure the
 * server's message goes to the fail string instead.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callback;

import com.drarario.xingyaorensheng.bean.BaseData;
import com.drarario.xingyaorensheng.bean.TokenBack;
import com.drarario.xingyaorensheng.net.CustomResultCallBack;
import com.drarario.xingyaorensheng.ui.login.LoginFirstVM;
import com.drarario.xingyaorensheng.view.CustomDialog;

/** Network result handler for the login view model; {@code action} selects which request it serves. */
public final class LoginFirstResultCallback extends CustomResultCallBack {
    public final int action;
    public final LoginFirstVM vm;

    @Override // com.drarario.xingyaorensheng.net.CustomResultCallBack
    public final void onResultError(String s) {
        // All three branches are identical, so error handling does not depend on the action code.
        switch (action) {
            case 0:
                CustomDialog.closeProgressDialog();
                LoginFirstVM.getNetState(vm).setValue("2");
                LoginFirstVM.getFailString(vm).setValue(s);
                break;
            case 1:
                CustomDialog.closeProgressDialog();
                LoginFirstVM.getNetState(vm).setValue("2");
                LoginFirstVM.getFailString(vm).setValue(s);
                break;
            default:
                CustomDialog.closeProgressDialog();
                LoginFirstVM.getNetState(vm).setValue("2");
                LoginFirstVM.getFailString(vm).setValue(s);
                break;
        }
    }

    public final void onResultSuccess(BaseData baseData) {
        switch (action) {
            case 1:
                CustomDialog.closeProgressDialog();
                // State "1" is set before checkSuccess runs, so it is set even when the check
                // below fails.
                LoginFirstVM.getNetState(vm).setValue("1");
                if (vm.checkSuccess(baseData)) {
                    vm.codeData.setValue(baseData);
                } else {
                    // A response that fails checkSuccess reports baseData.getMsg() through the
                    // same fail string that onResultError uses.
                    LoginFirstVM.getFailString(vm).setValue(baseData.getMsg());
                }
                break;
            case 0:
                CustomDialog.closeProgressDialog();
                LoginFirstVM.getNetState(vm).setValue("1");
                if (vm.checkSuccess(baseData)) {
                    // Only this branch unwraps the payload, casting getData() to TokenBack. Code 1
                    // and the default branch store the whole BaseData.
                    vm.tokenData.setValue((TokenBack) baseData.getData());
                } else {
                    LoginFirstVM.getFailString(vm).setValue(baseData.getMsg());
                }
                break;
            default:
                CustomDialog.closeProgressDialog();
                LoginFirstVM.getNetState(vm).setValue("1");
                if (vm.checkSuccess(baseData)) {
                    vm.loginData.setValue(baseData);
                } else {
                    LoginFirstVM.getFailString(vm).setValue(baseData.getMsg());
                }
                break;
        }
    }

    // Untyped entry point of the base callback; forwards to the typed handler.
    @Override // com.drarario.xingyaorensheng.net.CustomResultCallBack
    public final void onResultSuccess(Object o) {
        onResultSuccess((BaseData) o);
    }

    /**
     * Results are written to the first view model. The second is only passed to the
     * CustomResultCallBack constructor.
     */
    public LoginFirstResultCallback(LoginFirstVM loginFirstVM, LoginFirstVM loginFirstVM2, int i) {
        super(loginFirstVM2);
        action = i;
        vm = loginFirstVM;
    }
}
