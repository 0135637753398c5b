/*
 * NFC reader callback that stores every discovered tag in the activity's s0 and hands it to
 * NfcReadActivity.i, but only while a0 is visible.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.nfc;

import android.nfc.Tag;
import android.view.View;

import com.veldavan.face.nfc.ui.NfcReadActivity;

/**
 * 标签监听回调
 */
public final class NfcTagListener implements android.nfc.NfcAdapter.ReaderCallback {

    public final NfcReadActivity activity;

    public NfcTagListener(final NfcReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTagDiscovered(final Tag tag) {
        activity.s0 = tag;
        if (activity.a0 != null && activity.a0.getVisibility() == View.VISIBLE) {
            NfcReadActivity.i(activity, tag);
        }
    }
}
