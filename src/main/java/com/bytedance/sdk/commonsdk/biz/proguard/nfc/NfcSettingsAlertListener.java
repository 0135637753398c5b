/*
 * Reacts to the two buttons of a CommAlertOverlay for NfcReadActivity. Cancel passes "Z3002" to
 * the activity's h. Confirm re-enables l0 and the close_nfc_btn frame, then opens the system NFC
 * settings screen.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.nfc;

import android.content.Intent;
import android.widget.FrameLayout;

import com.veldavan.face.nfc.R;
import com.veldavan.face.nfc.ui.NfcReadActivity;
import com.veldavan.face.ui.overlay.CommAlertOverlay;

public final class NfcSettingsAlertListener implements CommAlertOverlay.CommAlertOverlayListener {
    public final NfcReadActivity activity;

    public NfcSettingsAlertListener(NfcReadActivity nfcReadActivity) {
        this.activity = nfcReadActivity;
    }

    @Override // com.veldavan.face.ui.overlay.CommAlertOverlay.CommAlertOverlayListener
    public final void onCancel() {
        this.activity.h("Z3002");
    }

    @Override // com.veldavan.face.ui.overlay.CommAlertOverlay.CommAlertOverlayListener
    public final void onConfirm() {
        NfcReadActivity nfcReadActivity = this.activity;
        nfcReadActivity.l0.setEnabled(true);
        // m0 is looked up by id only while it is still null, then cached back so later confirms
        // reuse it. If the layout has no such view, it stays null and enabling is skipped.
        FrameLayout frameLayout = nfcReadActivity.m0;
        if (frameLayout == null) {
            frameLayout = (FrameLayout) nfcReadActivity.findViewById(R.id.close_nfc_btn);
        }
        nfcReadActivity.m0 = frameLayout;
        if (frameLayout != null) {
            frameLayout.setEnabled(true);
        }
        this.activity.startActivity(new Intent("android.settings.NFC_SETTINGS"));
    }
}
