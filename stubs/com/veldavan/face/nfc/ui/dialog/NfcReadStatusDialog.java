// Stand-in for the Alibaba Cloud real-person verification SDK (NFC pages; the NFC chip reader is a device), written for this build.
package com.veldavan.face.nfc.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Status panel of an NFC read: 0 ready (waiting for the card), 1 reading (spinner), 2 read,
 * 3 failed and 4 timed out (both with a message).
 */
public class NfcReadStatusDialog extends FrameLayout {
    public static final int STATUS_READY = 0;
    public static final int STATUS_READING = 1;
    public static final int STATUS_SUCCESS = 2;
    public static final int STATUS_FAILED = 3;
    public static final int STATUS_TIMEOUT = 4;

    private final ProgressBar progressBar;
    private final TextView messageView;
    private int status;

    public NfcReadStatusDialog(Context context) {
        this(context, null);
    }

    public NfcReadStatusDialog(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.argb(128, 0, 0, 0));
        setClickable(true);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER_HORIZONTAL);
        progressBar = new ProgressBar(context);
        messageView = new TextView(context);
        messageView.setTextColor(Color.WHITE);
        messageView.setGravity(Gravity.CENTER);
        box.addView(progressBar);
        box.addView(messageView);
        addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setDialogStatus(STATUS_READY);
    }

    public void setDialogStatus(int status) {
        b(status, "");
    }

    /** Shows status; message is shown for the failed and timed-out states. */
    public void b(int status, String message) {
        this.status = status;
        progressBar.setVisibility(status == STATUS_READING ? VISIBLE : GONE);
        messageView.setText((status == STATUS_FAILED || status == STATUS_TIMEOUT) && message != null ? message : "");
    }

    public int getDialogStatus() {
        return status;
    }
}
