/*
 * A Runnable that closes the shared progress dialog through CustomDialog.closeProgressDialog when
 * run, so the dismissal can be handed to any code that takes a Runnable.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callback;

import com.drarario.xingyaorensheng.view.CustomDialog;

public final class DialogDismisser implements Runnable {
    public final int mode;

    public DialogDismisser(int i) {
        this.mode = i;
    }

    @Override // java.lang.Runnable
    public void run() {
        // Every mode, including any value outside 0 to 5, ends in the same closeProgressDialog
        // call, so the value given to the constructor does not change what run does.
        switch (this.mode) {
            case 0:
                CustomDialog.closeProgressDialog();
                return;
            case 1:
                CustomDialog.closeProgressDialog();
                return;
            case 2:
                CustomDialog.closeProgressDialog();
                return;
            case 3:
                CustomDialog.closeProgressDialog();
                return;
            case 4:
                CustomDialog.closeProgressDialog();
                return;
            case 5:
                CustomDialog.closeProgressDialog();
                return;
            default:
                CustomDialog.closeProgressDialog();
                return;
        }
    }
}
