// Stand-in for the Alibaba Cloud real-person verification SDK (NFC pages), written for this build.
package com.veldavan.face.nfc.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.commonsdk.biz.proguard.face.VerifySession;
import com.bytedance.sdk.commonsdk.biz.proguard.input.InputField;
import com.bytedance.sdk.commonsdk.biz.proguard.nfc.NfcAlertListener;
import com.bytedance.sdk.commonsdk.biz.proguard.nfc.NfcInfoDismissListener;
import com.veldavan.face.nfc.ui.widget.wheelpiker.WheelDatePicker;
import com.veldavan.face.ui.overlay.CommAlertOverlay;

import java.util.Locale;

/**
 * Document input before a manual NFC read: the start and end dates of the card's validity are
 * picked with date wheels; "confirm" opens {@link NfcReadActivity} in manual mode with them.
 */
public class NfcInfoInputActivity extends Activity {
    public static final String EXTRA_START_DATE = "startDate";
    public static final String EXTRA_END_DATE = "endDate";

    public CommAlertOverlay alertOverlay;
    /** Value picked in the open date dialog (null until a date is confirmed). */
    public InputField inputField;
    private TextView firstTextView;
    private TextView secondTextView;
    private Button confirmButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        form.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        form.setPadding(pad, pad, pad, pad);
        firstTextView = dateField(true);
        secondTextView = dateField(false);
        confirmButton = new Button(this);
        confirmButton.setText(android.R.string.ok);
        confirmButton.setOnClickListener(v -> confirm());
        form.addView(firstTextView);
        form.addView(secondTextView);
        form.addView(confirmButton);
        root.addView(form);
        alertOverlay = new CommAlertOverlay(this);
        alertOverlay.setVisibility(View.INVISIBLE);
        alertOverlay.setCommAlertOverlayListener(new NfcAlertListener(this));
        root.addView(alertOverlay, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        setContentView(root);
        updateConfirmState();
    }

    private TextView dateField(final boolean first) {
        TextView view = new TextView(this);
        view.setHint("yyyyMMdd");
        view.setTextSize(18);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setOnClickListener(v -> pickDate(first));
        return view;
    }

    /** Opens the date wheels; the dismiss listener copies a confirmed date into the field. */
    private void pickDate(boolean first) {
        inputField = null;
        final WheelDatePicker picker = new WheelDatePicker(this);
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(picker)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    InputField field = new InputField();
                    field.refresh(String.format(Locale.US, "%04d%02d%02d",
                            picker.getCurrentYear(), picker.getCurrentMonth(), picker.getCurrentDay()));
                    inputField = field;
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.setOnDismissListener(new NfcInfoDismissListener(this, first));
        dialog.show();
    }

    public TextView getFirstTextView() {
        return firstTextView;
    }

    public TextView getSecondTextView() {
        return secondTextView;
    }

    /** Confirm is enabled once both dates are set. */
    public void updateConfirmState() {
        confirmButton.setEnabled(!TextUtils.isEmpty(firstTextView.getText()) && !TextUtils.isEmpty(secondTextView.getText()));
    }

    private void confirm() {
        String start = firstTextView.getText().toString();
        String end = secondTextView.getText().toString();
        if (start.compareTo(end) >= 0) {
            alertOverlay.setMessageText(end + " < " + start);
            alertOverlay.setVisibility(View.VISIBLE);
            return;
        }
        Intent intent = new Intent(this, NfcReadActivity.class);
        intent.putExtra("mode", "manual");
        intent.putExtra(EXTRA_START_DATE, start);
        intent.putExtra(EXTRA_END_DATE, end);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        VerifySession.getInstance().notifyError("Z1008", null);
        finish();
    }
}
