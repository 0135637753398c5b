/*
 * Hides the activity's a0 view when it is showing, then, unless canceled, picks the next step. For
 * errorCode -53001 it finishes the activity when f0 is "manual" and otherwise passes "Z3005" to h.
 * Any other code calls n.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.nfc;

import android.view.View;

import com.veldavan.face.nfc.ui.NfcReadActivity;

public final class NfcDismissTask implements Runnable {

    public final NfcReadActivity activity;
    public final boolean canceled;
    public final int errorCode;

    public NfcDismissTask(final NfcReadActivity activity, boolean canceled, int errorCode) {
        this.activity = activity;
        this.canceled = canceled;
        this.errorCode = errorCode;
    }

    @Override
    public final void run() {
        // A null or already hidden a0 skips everything, so running this task a second time after
        // the view is hidden does nothing.
        if (activity.a0 != null && activity.a0.getVisibility() == View.VISIBLE) {
            activity.a0.setVisibility(View.INVISIBLE);
            if (!canceled) {
                if (errorCode == -53001) {
                    if (activity.f0.equals("manual")) {
                        activity.finish();
                    } else {
                        activity.h("Z3005");
                    }
                } else {
                    activity.n();
                }
            }
        }
    }
}
