// Stand-in for the Alibaba Cloud real-person verification SDK (OCR pages), written for this build.
package com.veldavan.face.ocr.ui.overlay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.veldavan.face.ui.overlay.CommAlertOverlay;

/**
 * Message box of the OCR pages. Each text comes with isReplaced: true when the host app's UI
 * listener supplied it (it is then shown as given, even when empty).
 */
public class OcrCommonOverlay extends CommAlertOverlay {
    public OcrCommonOverlay(Context context) {
        this(context, null);
    }

    public OcrCommonOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** true: confirm and cancel buttons; false: confirm only. */
    public void setButtonType(boolean twoButtons) {
        cancelView.setVisibility(twoButtons ? View.VISIBLE : View.GONE);
    }

    public void setTitleText(String text, boolean isReplaced) {
        if (isReplaced) {
            titleView.setText(text);
            titleView.setVisibility(View.VISIBLE);
        } else {
            setTitleText(text);
        }
    }

    public void setMessageText(String text, boolean isReplaced) {
        setMessageText(text);
    }

    public void setCancelText(String text, boolean isReplaced) {
        cancelView.setText(text);
    }

    public void setConfirmText(String text, boolean isReplaced) {
        setConfirmText(text);
    }
}
