/*
 * Restores the host activity's window alpha to fully opaque when the pay popup is dismissed. The
 * popup's context field must hold an Activity, since it is cast before its window attributes are
 * read and written back.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.paypopup;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final PayPopupWindow popup;

    public PopupDismissListener(PayPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onDismiss() {
        Activity activity = (Activity) popup.context;
        Window window = activity.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = 1f;
        window.setAttributes(layoutParams);
    }
}
