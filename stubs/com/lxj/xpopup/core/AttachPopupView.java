// Stand-in for the XPopup library written for this build (called members only).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** A popup whose content sits just below its anchor view (popupInfo.d). */
public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
        getPopupContentView().setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.START));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View anchor = popupInfo != null ? popupInfo.d : null;
        if (anchor == null) {
            return;
        }
        int[] anchorPos = new int[2];
        int[] ownPos = new int[2];
        anchor.getLocationOnScreen(anchorPos);
        getLocationOnScreen(ownPos);
        View content = getPopupContentView();
        // Always places the content directly below the anchor at its left edge; XPopup's
        // AttachPopupView can instead show it above when there is too little room below.
        content.offsetLeftAndRight(anchorPos[0] - ownPos[0] - content.getLeft());
        content.offsetTopAndBottom(anchorPos[1] + anchor.getHeight() - ownPos[1] - content.getTop());
    }
}
