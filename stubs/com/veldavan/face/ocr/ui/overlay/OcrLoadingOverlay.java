// Stand-in for the Alibaba Cloud real-person verification SDK (OCR pages), written for this build.
package com.veldavan.face.ocr.ui.overlay;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** Loading overlay of the OCR pages: a spinner with a text under it. */
public class OcrLoadingOverlay extends FrameLayout {
    private final TextView loadingText;

    public OcrLoadingOverlay(Context context) {
        this(context, null);
    }

    public OcrLoadingOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.argb(128, 0, 0, 0));
        setClickable(true);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER_HORIZONTAL);
        box.addView(new ProgressBar(context));
        loadingText = new TextView(context);
        loadingText.setTextColor(Color.WHITE);
        box.addView(loadingText);
        addView(box, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setLoadingText(String text) {
        loadingText.setText(text);
    }
}
