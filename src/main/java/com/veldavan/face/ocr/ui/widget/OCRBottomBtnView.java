/*
 * Bottom "next" button whose label and enabled state are changed together through updateButton.
 * The colours for the enabled and disabled states are read once in the constructor from the
 * document config, each with its own resource fallback, and cached in fields. Taps on the button
 * go through ClickDispatcher(4, this). The listener given to setOnClickListener is only stored in
 * clickListener.
 */
package com.veldavan.face.ocr.ui.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.bytedance.sdk.commonsdk.biz.proguard.click.ClickDispatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.face.VerifySession;
import com.bytedance.sdk.commonsdk.biz.proguard.ocr.OcrResources;
import com.bytedance.sdk.commonsdk.biz.proguard.ui.BottomBtnView;
import com.veldavan.face.ocr.R;

import elnedor.BaseOcrView;

public class OCRBottomBtnView extends BaseOcrView implements BottomBtnView {

    public final Button nextButton;
    public View.OnClickListener clickListener;

    // 下一步按钮,保存颜色缓存
    public int nextBgColor = -1;
    public int nextTxtColor = -1;
    public int nextDisableBgColor = -1;
    public int nextDisableTxtColor = -1;

    public OCRBottomBtnView(Context context, AttributeSet attrs) {
        super(context, attrs);

        nextButton = findViewById(R.id.ocr_comm_next_button);
        if (null != nextButton) {
            nextButton.setOnClickListener(new ClickDispatcher(4, this));
        }

        nextBgColor = OcrResources.getDocConfig().getNextBgColor(
            VerifySession.getInstance().getContext(), R.color.dtf_ocr_theme);
        nextTxtColor = OcrResources.getDocConfig().getNextTxtColor(
            VerifySession.getInstance().getContext(), R.color.dtf_ocr_white);
        nextDisableBgColor = OcrResources.getDocConfig().getNextDisableBgColor(
            VerifySession.getInstance().getContext(), R.color.dtf_ocr_gray_line);
        nextDisableTxtColor = OcrResources.getDocConfig().getNextDisableTxtColor(
            VerifySession.getInstance().getContext(), R.color.dtf_ocr_white);
    }

    @Override
    public int getLayoutID() {
        return R.layout.dtf_layout_bottom_btn;
    }

    /**
     * This stores the listener without calling super, so no listener is attached to the view
     * itself.
     */
    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * 设置按钮文案及可用状态
     */
    public final void updateButton(final String btn, boolean isEnable) {
        // Example: updateButton("", false) keeps the current label, applies the disabled
        // background and text colours, and disables the button. An empty or null label never
        // clears the existing text.
        if (null != nextButton) {
            // 设置按钮文案
            if (!TextUtils.isEmpty(btn)) {
                nextButton.setText(btn);
            }
            // 设置按钮背景颜色
            Drawable drawable = nextButton.getBackground();
            // Only a ColorDrawable background can be recoloured in place. With any other
            // background, the background stays as it is, while the enabled state and text colour
            // still change.
            if (drawable instanceof ColorDrawable) {
                ((ColorDrawable) drawable)
                    .setColor(isEnable ? nextBgColor : nextDisableBgColor);
            }
            nextButton.setEnabled(isEnable);
            nextButton.setTextColor(isEnable ? nextTxtColor : nextDisableTxtColor);
        }
    }
}
