/*
 * Handles the buttons of the sign-in dialog. Kind 0 dismisses the dialog and then calls the
 * dialog's callback, and any other kind only dismisses it.
 */
package com.drarario.xingyaorensheng.util;

import android.view.View;

public final class ConfirmDialogClickListener extends com.bytedance.sdk.commonsdk.biz.proguard.ads.ThrottledClickListener {
    public final int kind;
    public final SignInDialog dialog;

    public ConfirmDialogClickListener(SignInDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void click(View view) {
        int kind = this.kind;
        SignInDialog confirmDialog = this.dialog;
        switch (kind) {
            case 0:
                confirmDialog.dismiss();
                // Called after dismiss, with no null check on the callback.
                confirmDialog.callback.onClick();
                return;
            default:
                confirmDialog.dismiss();
                return;
        }
    }
}
