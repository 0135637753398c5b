// Stand-in for the Alibaba Cloud real-person verification SDK (NFC pages; the NFC chip reader is a device), written for this build.
package com.veldavan.face.nfc.ui;

import android.app.Activity;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.commonsdk.biz.proguard.face.VerifySession;
import com.bytedance.sdk.commonsdk.biz.proguard.face2.CountdownTimer;
import com.bytedance.sdk.commonsdk.biz.proguard.nfc.NfcReadClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.nfc.NfcReadResultListener;
import com.bytedance.sdk.commonsdk.biz.proguard.nfc.NfcSettingsAlertListener;
import com.bytedance.sdk.commonsdk.biz.proguard.nfc.NfcTagListener;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.nfc.R;
import com.veldavan.face.nfc.ui.dialog.NfcReadStatusDialog;
import com.veldavan.face.ui.overlay.CommAlertOverlay;
import com.veltefen.idocr.nfc.EidNfcReader;
import com.veltefen.idocr.nfc.ReaderConfig;
import com.veltefen.idocr.sdk.listener.OnGetResultListener;

/**
 * Page that reads the eID chip of an ID card over NFC: "read" starts reader mode (with a
 * countdown of {@link #readTimeout} seconds), a discovered tag is read by {@link EidNfcReader},
 * and the result goes to {@link NfcReadResultListener}.
 */
public class NfcReadActivity extends Activity {
    /** Reader-mode flags for ID cards (type A/B, no NDEF check, no sounds). */
    public static final int READER_FLAGS = NfcAdapter.FLAG_READER_NFC_A | NfcAdapter.FLAG_READER_NFC_B
            | NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK | NfcAdapter.FLAG_READER_NO_PLATFORM_SOUNDS;
    /** State of the last page: 0 idle, 1 reading, 2 done. */
    public static int v0;

    public final Handler Z = new Handler(Looper.getMainLooper());
    /** Status panel while reading. */
    public View a0;
    /** Document type being read. */
    public String e0 = "eID";
    /** Read mode: "manual" when the page was opened from the document input page. */
    public String f0 = "auto";
    /** When listening for a card started. */
    public long g0;
    public NfcAdapter i0;
    public CountdownTimer j0;
    public CountdownTimer countdown;
    /** Close button. */
    public View l0;
    public FrameLayout m0;
    /** A card found before reading was asked for. */
    public Tag s0;
    public Tag pendingTag;
    /** Reader mode is on. */
    public boolean t0;
    public long readStartTime;
    public Button readButton;
    public Button cancelButton;
    public CommAlertOverlay alertOverlay;
    /** Number of reads that ended because no card came in time. */
    public int n0;
    /** Seconds to wait for a card. */
    public int readTimeout = 30;
    public NfcReadStatusDialog statusDialog;
    public final OnGetResultListener resultListener = new NfcReadResultListener(this);
    private View nfcOffHint;
    private boolean ended;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null && getIntent().getStringExtra("mode") != null) {
            f0 = getIntent().getStringExtra("mode");
        }
        FrameLayout root = new FrameLayout(this);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        TextView hint = new TextView(this);
        hint.setVisibility(View.GONE);
        nfcOffHint = hint;
        readButton = new Button(this);
        readButton.setText(android.R.string.ok);
        readButton.setOnClickListener(new NfcReadClickListener(this, 0));
        cancelButton = new Button(this);
        cancelButton.setText(android.R.string.cancel);
        cancelButton.setOnClickListener(new NfcReadClickListener(this, 1));
        content.addView(hint);
        content.addView(readButton);
        content.addView(cancelButton);
        root.addView(content, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        m0 = new FrameLayout(this);
        l0 = m0;
        l0.setOnClickListener(v -> onBackPressed());
        root.addView(m0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        statusDialog = new NfcReadStatusDialog(this);
        statusDialog.setVisibility(View.GONE);
        a0 = statusDialog;
        root.addView(statusDialog, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        LinearLayout loading = new LinearLayout(this);
        loading.setId(R.id.toyger_face_eye_loading_page);
        loading.setVisibility(View.GONE);
        root.addView(loading, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        alertOverlay = new CommAlertOverlay(this);
        alertOverlay.setVisibility(View.GONE);
        alertOverlay.setCommAlertOverlayListener(new NfcSettingsAlertListener(this));
        root.addView(alertOverlay, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        setContentView(root);
        i0 = NfcAdapter.getDefaultAdapter(this);
        v0 = 0;
    }

    public CommAlertOverlay getAlertOverlay() {
        return alertOverlay;
    }

    public NfcReadStatusDialog getStatusDialog() {
        return statusDialog;
    }

    /** The status panel. */
    public NfcReadStatusDialog l() {
        return statusDialog;
    }

    /** The hint shown when the phone has no NFC or it is off. */
    public View m() {
        return nfcOffHint;
    }

    /** Starts listening for a card. */
    public void startReading() {
        g0 = System.currentTimeMillis();
        j0 = countdown;
        v0 = 1;
        if (i0 == null) {
            i0 = NfcAdapter.getDefaultAdapter(this);
        }
        if (i0 == null || !i0.isEnabled()) {
            m().setVisibility(View.VISIBLE);
            return;
        }
        try {
            i0.enableReaderMode(this, new NfcTagListener(this), READER_FLAGS, null);
            t0 = true;
        } catch (Exception e) {
            RecordService.getInstance().recordEvent(4, "DTFNfcManagerError", "errMsg", RecordService.getStackTraceString(e));
        }
    }

    /** Listens again after a failed read. */
    public void k() {
        if (!ended && !isFinishing()) {
            startReading();
        }
    }

    /** Reads a card found while the status panel shows. */
    public static void i(NfcReadActivity activity, Tag tag) {
        handleTag(activity, tag);
    }

    /** Reads tag (the reader works on its own thread and reports through the result listener). */
    public static void handleTag(final NfcReadActivity activity, final Tag tag) {
        activity.pendingTag = null;
        activity.s0 = null;
        activity.resultListener.onStart();
        ReaderConfig.context = activity.getApplicationContext();
        EidNfcReader reader = EidNfcReader.getInstance();
        reader.setOnGetResultListener(activity.resultListener);
        reader.readNfcTag(tag);
    }

    /** The read ended: stops the countdown and, after a failure, lets the user try again. */
    public void j(int code, boolean success) {
        CountdownTimer timer = countdown;
        if (timer != null) {
            timer.cancel();
        }
        countdown = null;
        j0 = null;
        v0 = success ? 2 : 0;
        if (code == -1 && !success) {
            n0++;
        }
        Z.post(() -> {
            readButton.setEnabled(!success);
            cancelButton.setEnabled(true);
            if (!success && code == -1 && statusDialog != null) {
                statusDialog.setVisibility(View.GONE);
            }
        });
    }

    /** Back to the ready state after the status panel was dismissed. */
    public void n() {
        readButton.setEnabled(true);
        cancelButton.setEnabled(true);
        if (statusDialog != null) {
            statusDialog.setDialogStatus(NfcReadStatusDialog.STATUS_READY);
        }
    }

    /** Ends the verification with code. */
    public void h(String code) {
        if (ended) {
            return;
        }
        ended = true;
        if (t0 && i0 != null) {
            try {
                i0.disableReaderMode(this);
            } catch (Exception ignored) {
            }
            t0 = false;
        }
        VerifySession.getInstance().notifyError(code, null);
        finish();
    }

    @Override
    public void onBackPressed() {
        h("Z1008");
    }
}
