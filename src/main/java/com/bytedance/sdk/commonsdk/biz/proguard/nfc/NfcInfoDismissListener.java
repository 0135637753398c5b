/*
 * Dialog dismiss handler that copies the input field's refreshed display text into one of the
 * input screen's two text views, then updates the confirm state and restyles the status bar. The
 * useFirstView flag picks which text view is filled.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.nfc;

import android.content.DialogInterface;
import android.widget.TextView;

import com.bytedance.sdk.commonsdk.biz.proguard.report3.ReportUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.input.InputField;
import com.bytedance.sdk.commonsdk.biz.proguard.face.VerifySession;
import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils;
import com.veldavan.face.nfc.ui.NfcInfoInputActivity;

public final class NfcInfoDismissListener implements DialogInterface.OnDismissListener {
    public final NfcInfoInputActivity activity;
    public final boolean useFirstView;

    public NfcInfoDismissListener(NfcInfoInputActivity nfcInfoInputActivity, boolean useFirstView) {
        this.activity = nfcInfoInputActivity;
        this.useFirstView = useFirstView;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        TextView textView;
        if (this.useFirstView) {
            textView = this.activity.getFirstTextView();
        } else {
            textView = this.activity.getSecondTextView();
        }
        InputField inputField = this.activity.inputField;
        // With no field or no target view, only the status bar step below runs.
        if (inputField != null && textView != null) {
            // The field is refreshed from its own source before the blank check and again before
            // copying. A blank display leaves the view's existing text as it was.
            inputField.refresh(inputField.source);
            if (!ReportUtils.isBlankString(inputField.display.toString())) {
                InputField refreshedField = this.activity.inputField;
                refreshedField.refresh(refreshedField.source);
                textView.setText(refreshedField.display.toString());
            }
            this.activity.updateConfirmState();
        }
        // Runs on every dismiss and reads the session's cancelled flag at that moment.
        CommonUtils.setStatusBarStyle(this.activity.getWindow(), VerifySession.getInstance().cancelled, true, false);
    }
}
