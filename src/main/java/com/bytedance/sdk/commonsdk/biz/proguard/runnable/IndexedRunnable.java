package com.bytedance.sdk.commonsdk.biz.proguard.runnable;

import android.app.Activity;
import android.widget.PopupWindow;

/**
 * Delayed step for a screen, told apart by index. Index 20 closes the investor revenue tip popup
 * (target) shown over the owner activity, if both are still there.
 */
public final class IndexedRunnable implements Runnable {
    public final Object owner;
    public final Object target;
    public final int index;

    public IndexedRunnable(Object owner, Object target, int index) {
        this.owner = owner;
        this.target = target;
        this.index = index;
    }

    @Override
    public final void run() {
        switch (index) {
            case 20:
            default: {
                Activity activity = (Activity) owner;
                PopupWindow popupWindow = (PopupWindow) target;
                // A popup left on a finishing window would leak it, and one already closed by the
                // user needs nothing.
                if (!activity.isFinishing() && !activity.isDestroyed() && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                return;
            }
        }
    }
}
