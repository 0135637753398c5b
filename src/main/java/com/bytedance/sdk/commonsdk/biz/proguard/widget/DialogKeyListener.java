package com.bytedance.sdk.commonsdk.biz.proguard.widget;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Key handling of a warning dialog the user must answer with its button: the back key is taken
 * and does nothing, other keys are left to the dialog.
 */
public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
