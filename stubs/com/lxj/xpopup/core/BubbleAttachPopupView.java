// Stand-in for the XPopup library written for this build (called members only).
package com.lxj.xpopup.core;

import android.content.Context;

/** An attached popup (drawn without a bubble frame in this stand-in). */
public class BubbleAttachPopupView extends AttachPopupView {
    public BubbleAttachPopupView(Context context) {
        super(context);
    }
}
