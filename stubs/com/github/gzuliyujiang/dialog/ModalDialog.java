// Stand-in for AndroidPicker (com.github.gzuliyujiang), written for this build.
package com.github.gzuliyujiang.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;

/** A bottom-anchored modal dialog, the base of the picker dialogs. */
public class ModalDialog extends Dialog {
    public ModalDialog(Activity activity) {
        super(activity);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
    }
}
