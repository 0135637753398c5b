/*
 * Handles the two buttons of the update dialog. Kind 0 only dismisses it, while any other kind
 * dismisses it and then calls the dialog's optional callback.
 */
package com.drarario.xingyaorensheng.util;

import android.view.View;

public final class OptionalDialogClickListener extends com.bytedance.sdk.commonsdk.biz.proguard.ads.ThrottledClickListener {
    public final int kind;
    public final UpdateDialog dialog;

    public OptionalDialogClickListener(UpdateDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void click(View view) {
        int kind = this.kind;
        UpdateDialog optionalDialog = this.dialog;
        switch (kind) {
            case 0:
                optionalDialog.dismiss();
                return;
            default:
                optionalDialog.dismiss();
                // The callback is read after dismiss and may be null. In that case the tap only
                // closes the dialog.
                com.bytedance.sdk.commonsdk.biz.proguard.money.OnClickCallback onClickCallback = optionalDialog.callback;
                if (onClickCallback != null) {
                    onClickCallback.onClick();
                    return;
                }
                return;
        }
    }
}
