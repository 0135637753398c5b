/*
 * Builds the top action bar of the capture screen: a back button wired to a click dispatcher. The
 * button's position and icon can be customized by an optional UI listener obtained from the OCR
 * result callback. That customization runs inside a try block, so any failure is recorded as an
 * event and the bar keeps its default layout and icon.
 */
package com.veldavan.face.ocr.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bytedance.sdk.commonsdk.biz.proguard.click.ClickDispatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.ocr.OcrResources;
import com.bytedance.sdk.commonsdk.biz.proguard.ui.TitleView;
import com.bytedance.sdk.commonsdk.biz.proguard.face2.FaceUtils;
import com.veldavan.face.api.IDTUIListener;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.ocr.R;
import com.veldavan.face.ocr.verify.DTFOcrFacade;
import com.veldavan.face.verify.IOcrResultCallback;

import elnedor.BaseOcrView;

public class OCRTitleView extends BaseOcrView implements TitleView {

    public OCRTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        FrameLayout backContainer = findViewById(R.id.ocr_comm_back_button);
        // Taps on the back container go to a ClickDispatcher built with the code 6 and this view.
        backContainer.setOnClickListener(new ClickDispatcher(6, this));

        try {
            // The callback is read from a static field, so it must be set before this view is
            // constructed for any customization to apply. With no callback or no UI listener, the
            // whole block is skipped.
            IOcrResultCallback ocrListener = DTFOcrFacade.ocrListener;
            IDTUIListener uIListener = null;
            if (ocrListener != null) {
                uIListener = ocrListener.getUiCustomListener();
            }
            if (null != uIListener) {
                // The container moves to the right edge only when the listener reports that the
                // close image should not be on the left; otherwise the layout's own gravity is
                // kept.
                if (!uIListener.onIsPageScanCloseImageLeft()) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) backContainer.getLayoutParams();
                    layoutParams.gravity = Gravity.RIGHT;
                    backContainer.setLayoutParams(layoutParams);
                }
                View view = findViewById(R.id.ocr_comm_back_icon);

                // Icons are applied in order: first a resource id, used only if above zero, then a
                // config bitmap, which overwrites it on an ImageView when it loads.
                int exitImage = uIListener.onPageScanCloseImage();
                if (view != null) {
                    if (exitImage > 0) {
                        if (view instanceof ImageView) {
                            ((ImageView) view).setImageResource(exitImage);
                        } else {
                            view.setBackgroundResource(exitImage);
                        }
                    }

                    Bitmap closeBmp = FaceUtils.loadBitmap(OcrResources.getDocConfig().getExitIconBase64(), OcrResources.getDocConfig().getExitIconPath());
                    if (closeBmp != null && view instanceof ImageView) {
                        ((ImageView) view).setImageBitmap(closeBmp);
                    }
                }
            }
        } catch (Exception e) {
            // The exception is recorded with its stack trace instead of rethrown, so a failed
            // layout-params cast or a listener error still leaves a usable view.
            RecordService.getInstance().recordEvent(4, "ocrTitleInitEx", "errMsg", Log.getStackTraceString(e));
        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.dtf_ocr_section_layout_action_bar;
    }

    public View.OnClickListener clickListener;

    @Override
    public void setOnClickListener(View.OnClickListener backListener) {
        this.clickListener = backListener;
    }
}
