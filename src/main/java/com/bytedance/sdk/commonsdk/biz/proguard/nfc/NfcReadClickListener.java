/*
 * Click handler for the NFC read screen: mode 0 starts a read, and any other mode acts as back.
 * Starting a read records the start time, counts the click and checks that NFC can be used. If it
 * cannot, the alert overlay shows a message and both buttons stay disabled. Otherwise it starts
 * the read-timeout countdown, shows the status dialog, and either hands an already held pendingTag
 * to handleTag or calls startReading.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.nfc;

import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.IBinder;
import android.os.Parcel;
import android.view.View;

import java.lang.reflect.Method;

import com.bytedance.sdk.commonsdk.biz.proguard.report3.CallbackQueues;
import com.bytedance.sdk.commonsdk.biz.proguard.face2.CountdownTimer;
import com.bytedance.sdk.commonsdk.biz.proguard.faceverify.FaceVerifyHub;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.nfc.R;
import com.veldavan.face.nfc.ui.NfcReadActivity;

public final class NfcReadClickListener implements View.OnClickListener {
    public final NfcReadActivity activity;
    public final int mode;

    public NfcReadClickListener(NfcReadActivity nfcReadActivity, int mode) {
        this.mode = mode;
        this.activity = nfcReadActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                NfcReadActivity nfcReadActivity = this.activity;
                nfcReadActivity.readStartTime = System.currentTimeMillis();
                // Disabled before the checks; the failure paths leave it disabled, and only the
                // status-dialog branch below turns it back on.
                nfcReadActivity.readButton.setEnabled(false);
                // Static counter shared by all instances; it rises on every mode-0 click,
                // including clicks that end at an alert.
                CallbackQueues.readClickCount++;
                nfcReadActivity.alertOverlay = nfcReadActivity.getAlertOverlay();
                // With no overlay, every NFC availability check is skipped and the read starts
                // directly.
                if (nfcReadActivity.alertOverlay != null) {
                    boolean zeroResult = true;
                    NfcAdapter defaultAdapter = NfcAdapter.getDefaultAdapter(nfcReadActivity);
                    // A device with no adapter and one with NFC switched off get the same message.
                    if (defaultAdapter == null || !defaultAdapter.isEnabled()) {
                        nfcReadActivity.alertOverlay.setMessageText(nfcReadActivity.getResources().getString(R.string.dtf_nfc_open_nfc_and_retry));
                        nfcReadActivity.alertOverlay.setVisibility(View.VISIBLE);
                        nfcReadActivity.readButton.setEnabled(false);
                        nfcReadActivity.cancelButton.setEnabled(false);
                        return;
                    }
                    // The manufacturer string is compared case-insensitively.
                    if (Build.MANUFACTURER.equalsIgnoreCase("vivo")) {
                        // vivo has a separate switch for card reading; ask the vendor NFC binder whether it is on
                        boolean readCardNotOpen = false;
                        try {
                            // Reflection reaches the hidden ServiceManager.getService to get the
                            // raw binder registered as "nfc".
                            Method getService = Class.forName("android.os.ServiceManager").getDeclaredMethod("getService", new Class[]{String.class});
                            IBinder nfcBinder = (IBinder) getService.invoke(null, new Object[]{"nfc"});
                            Parcel data = Parcel.obtain();
                            Parcel reply = Parcel.obtain();
                            try {
                                // The interface token must match what the receiving service
                                // checks; the reply carries a second binder, which is then queried
                                // the same way.
                                data.writeInterfaceToken("android.nfc.INfcAdapter");
                                data.writeString("vivo");
                                nfcBinder.transact(6, data, reply, 0);
                                // Rethrows any exception the remote side wrote into the reply, so
                                // it lands in the catch below.
                                reply.readException();
                                IBinder vivoBinder = reply.readStrongBinder();
                                Parcel vivoData = Parcel.obtain();
                                Parcel vivoReply = Parcel.obtain();
                                try {
                                    vivoData.writeInterfaceToken("com.vivo.nfc.IVivoNfcAdapter");
                                    vivoBinder.transact(3, vivoData, vivoReply, 0);
                                    vivoReply.readException();
                                    // A reply of 0 leaves zeroResult true, so readCardNotOpen
                                    // becomes true and the alert is shown. Any nonzero value, such
                                    // as 1, sets it false and the read continues.
                                    int readInt = vivoReply.readInt();
                                    if (readInt != 0) {
                                        zeroResult = false;
                                    }
                                    readCardNotOpen = zeroResult;
                                } finally {
                                    // Recycling in finally returns the parcels to the pool even
                                    // when transact or readException throws; the inner pair is
                                    // released before the outer pair.
                                    vivoReply.recycle();
                                    vivoData.recycle();
                                }
                            } finally {
                                reply.recycle();
                                data.recycle();
                            }
                        } catch (Throwable e) {
                            RecordService.getInstance().recordException(e);
                        }
                        if (readCardNotOpen) {
                            nfcReadActivity.alertOverlay.setMessageText(nfcReadActivity.getResources().getString(R.string.dtf_nfc_vivo_read_card_not_open));
                            nfcReadActivity.alertOverlay.setVisibility(View.VISIBLE);
                            nfcReadActivity.readButton.setEnabled(false);
                            nfcReadActivity.cancelButton.setEnabled(false);
                            return;
                        }
                    }
                    // Every check passed, so the overlay is removed from the layout.
                    nfcReadActivity.alertOverlay.setVisibility(View.GONE);
                }
                FaceVerifyHub countdownListener = new FaceVerifyHub(27, this);
                // The handle that start returns is kept in countdown.
                nfcReadActivity.countdown = CountdownTimer.start(nfcReadActivity.readTimeout, countdownListener);
                nfcReadActivity.statusDialog = nfcReadActivity.getStatusDialog();
                // A visibility other than 0 (VISIBLE) means the dialog is hidden. Only then is it
                // shown and the read button re-enabled, so a dialog that is already visible is
                // left as it is.
                if (nfcReadActivity.statusDialog != null && nfcReadActivity.statusDialog.getVisibility() != 0) {
                    nfcReadActivity.readButton.setEnabled(true);
                    nfcReadActivity.statusDialog.setVisibility(View.VISIBLE);
                    nfcReadActivity.statusDialog.setDialogStatus(0);
                }
                // A held tag goes straight to handleTag instead of a new read being started.
                if (nfcReadActivity.pendingTag != null) {
                    NfcReadActivity.handleTag(nfcReadActivity, nfcReadActivity.pendingTag);
                    return;
                } else {
                    nfcReadActivity.startReading();
                    return;
                }
            default:
                // Any mode other than 0 behaves like the back key.
                this.activity.onBackPressed();
                return;
        }
    }
}
