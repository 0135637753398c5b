// Stand-in for the XPopup library written for this build (called members only).
// XPopup's popup settings object, under the obfuscated name the app uses.
package com.bytedance.sdk.commonsdk.biz.proguard.u5;

import android.view.View;

/**
 * Settings a popup reads when it is shown. The meaning of each field comes from the callers
 * (including the renamed copies popup.PopupInfo and popup.PopupConfig). A null Boolean means
 * the default, which is true.
 */
public class l {
    /** Dismiss on the back key. */
    public Boolean a;
    /** Dismiss on a touch outside the popup content. */
    public Boolean b;
    /** Draw the dim shadow behind the popup. */
    public Boolean c;
    /** Anchor view for attached popups; null for the others. */
    public View d;
    /** Maximum height of the popup content in px; 0 or less means no limit. */
    public int e;
    /** Navigation bar colour while the popup is shown; 0 leaves it unchanged. */
    public int f;
    /** Request focus / enable drag (the two renamed copies disagree); kept but not acted on. */
    public boolean g;

    /**
     * Stand-in plumbing, not called by the app: renamed copies of this class that carry named
     * fields copy them into a..g here. The popup calls it before reading the fields.
     */
    public void syncFields() {
    }
}
