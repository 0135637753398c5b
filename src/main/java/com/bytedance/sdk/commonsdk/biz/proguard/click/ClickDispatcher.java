package com.bytedance.sdk.commonsdk.biz.proguard.click;

import android.view.View;
import android.widget.TextView;

import com.veldavan.face.api.IDTUICallBack;
import com.veldavan.face.ocr.R;
import com.veldavan.face.ocr.ui.overlay.OcrPhotoRequiredOverlay;
import com.veldavan.face.ocr.ui.widget.OCRBottomBtnView;
import com.veldavan.face.ocr.ui.widget.OCRTitleView;

/**
 * Clicks of the OCR page widgets, chosen by kind; owner must match the kind:
 * 3 - close button of the photo-requirements overlay: its callback (if set) is cancelled;
 * 4 - "next" button of OCRBottomBtnView: passed on to the listener the view stores;
 * 5 - clean buttons of OCRInfoView: empties the name or the ID-number field next to the button;
 * 6 - back button of OCRTitleView: passed on to the listener the view stores.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public ClickDispatcher(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3: {
                IDTUICallBack.MessageBoxCallBack callBack = ((OcrPhotoRequiredOverlay) owner).callBack;
                if (callBack != null) {
                    callBack.onCancel();
                }
                return;
            }
            case 4: {
                View.OnClickListener listener = ((OCRBottomBtnView) owner).clickListener;
                if (listener != null) {
                    listener.onClick(view);
                }
                return;
            }
            case 5: {
                View infoView = (View) owner;
                int fieldId = view.getId() == R.id.iv_clean_name ? R.id.ocr_identity_info_name : R.id.ocr_identity_info_idcard;
                TextView field = infoView.findViewById(fieldId);
                if (field != null) {
                    field.setText("");
                }
                return;
            }
            default: {
                View.OnClickListener listener = ((OCRTitleView) owner).clickListener;
                if (listener != null) {
                    listener.onClick(view);
                }
            }
        }
    }
}
