/*
 * Click handler for an OCR photo view whose action code picks the behavior: 0 opens the
 * photo-taking screen behind a one-second repeat-tap guard and a permission check, and any other
 * code shows the fragment's require dialog. Both paths reach the fragment through the view's click
 * listener and do nothing when it is null.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ocr2;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.ocrui.OcrMessageBoxCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.widget.DialogActionListener;
import com.veldavan.face.ocr.ui.Fragment.OCRContentFragment;
import com.veldavan.face.ocr.ui.widget.OCRPhotoView;

public final class OcrPhotoClickListener implements View.OnClickListener {
    public final int action;
    public final OCRPhotoView photoView;

    public OcrPhotoClickListener(OCRPhotoView photoView, int action) {
        this.action = action;
        this.photoView = photoView;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                DialogActionListener clickListener = photoView.clickListener;
                if (clickListener != null) {
                    // The cast fails for any other listener type, so the view's listener must be
                    // this callback.
                    OcrMessageBoxCallback messageBoxCallback = (OcrMessageBoxCallback) clickListener;
                    OCRContentFragment ocrContentFragment = messageBoxCallback.fragment;
                    long currentTimeMillis = System.currentTimeMillis();
                    long timeInterval = currentTimeMillis - ocrContentFragment.imageClickTime;
                    // The time is updated before the permission check, so a tap within 1000 ms
                    // after a refused check is still ignored.
                    if (timeInterval > 1000) {
                        ocrContentFragment.imageClickTime = System.currentTimeMillis();
                        // Nothing is shown when the fragment has no OCR callback or the permission
                        // check fails.
                        if (ocrContentFragment.iOCRCallback != null && ocrContentFragment.iOCRCallback.checkPermission()) {
                            ocrContentFragment.showTakePhotoFragment();
                        }
                    }
                    break;
                }
                break;
            }
            default: {
                DialogActionListener clickListener = this.photoView.clickListener;
                if (clickListener != null) {
                    OcrMessageBoxCallback messageBoxCallback = (OcrMessageBoxCallback) clickListener;
                    OCRContentFragment fragment = messageBoxCallback.fragment;
                    fragment.showRequireDialog();
                    break;
                }
                break;
            }
        }
    }
}
