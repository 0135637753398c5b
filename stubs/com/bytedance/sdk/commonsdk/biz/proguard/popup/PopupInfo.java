// Stand-in for the XPopup library written for this build (called members only).
// XPopup's popup settings object under the renamed name popup.PopupInfo used by some callers;
// the same object as u5.l, so the named fields are copied into u5.l's a..g.
package com.bytedance.sdk.commonsdk.biz.proguard.popup;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.u5.l;

public class PopupInfo extends l {
    public Boolean isDismissOnBackPressed;
    public Boolean isDismissOnTouchOutside;
    public Boolean hasShadowBg;
    public View atView;
    public int navigationBarColor;
    public boolean isRequestFocus;

    @Override
    public void syncFields() {
        a = isDismissOnBackPressed;
        b = isDismissOnTouchOutside;
        c = hasShadowBg;
        d = atView;
        f = navigationBarColor;
        g = isRequestFocus;
    }
}
