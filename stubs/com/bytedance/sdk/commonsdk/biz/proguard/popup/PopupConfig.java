// Stand-in for the XPopup library written for this build (called members only).
// XPopup's popup settings object under the renamed name popup.PopupConfig used by some callers;
// the same object as u5.l, so the named fields are copied into u5.l's a..g.
package com.bytedance.sdk.commonsdk.biz.proguard.popup;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.u5.l;

public class PopupConfig extends l {
    public Boolean dismissOnBackPressed;
    public Boolean dismissOnTouchOutside;
    /** Written where u5.l's c is written; the popup treats it as c (shadow behind the popup). */
    public Boolean destroyOnDismiss;
    public View anchor;
    public int maxHeight;
    /** Written where u5.l's f is written; the popup treats it as f (navigation bar colour). */
    public int statusBarShadowColor;
    public boolean enableDrag;

    @Override
    public void syncFields() {
        a = dismissOnBackPressed;
        b = dismissOnTouchOutside;
        c = destroyOnDismiss;
        d = anchor;
        e = maxHeight;
        f = statusBarShadowColor;
        g = enableDrag;
    }
}
