/*
 * Turns the content fragment's message box answers into actions: cancelling hides the fragment's
 * common dialog, and confirming asks the fragment's OCR callback to exit.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ocrui;

import com.bytedance.sdk.commonsdk.biz.proguard.widget.DialogActionListener;
import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils;
import com.veldavan.face.api.IDTUICallBack;
import com.veldavan.face.ocr.ui.Fragment.OCRContentFragment;

public final class OcrMessageBoxCallback implements DialogActionListener, IDTUICallBack.MessageBoxCallBack {
    public final OCRContentFragment fragment;

    public OcrMessageBoxCallback(OCRContentFragment oCRContentFragment) {
        this.fragment = oCRContentFragment;
    }

    @Override // com.veldavan.face.api.IDTUICallBack.MessageBoxCallBack
    public final void onCancel() {
        // Visibility 4 is View.INVISIBLE, so the dialog keeps its layout space while hidden.
        CommonUtils.setViewsVisibility(4, this.fragment.commonDialog);
    }

    @Override // com.veldavan.face.api.IDTUICallBack.MessageBoxCallBack
    public final void onOK() {
        OCRContentFragment oCRContentFragment = this.fragment;
        // With no OCR callback attached, confirming does nothing and the dialog stays on screen.
        if (oCRContentFragment.iOCRCallback != null) {
            oCRContentFragment.iOCRCallback.onExit();
        }
    }
}
