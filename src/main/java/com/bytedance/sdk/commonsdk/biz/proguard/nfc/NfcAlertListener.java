/*
 * Alert overlay callback for the NFC info input screen: confirm and cancel both just hide the
 * activity's alertOverlay, so neither choice changes any other state.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.nfc;

import android.view.View;
import com.veldavan.face.nfc.ui.NfcInfoInputActivity;
import com.veldavan.face.ui.overlay.CommAlertOverlay;

public final class NfcAlertListener implements CommAlertOverlay.CommAlertOverlayListener {
    public final NfcInfoInputActivity activity;

    public NfcAlertListener(NfcInfoInputActivity nfcInfoInputActivity) {
        this.activity = nfcInfoInputActivity;
    }

    @Override
    public final void onCancel() {
        // INVISIBLE hides the overlay but keeps its layout space, unlike GONE.
        this.activity.alertOverlay.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onConfirm() {
        this.activity.alertOverlay.setVisibility(View.INVISIBLE);
    }
}
