package com.bytedance.sdk.commonsdk.biz.proguard.ui;

import android.graphics.Bitmap;
import android.graphics.RectF;

import com.bytedance.sdk.commonsdk.biz.proguard.model.OCRResult;
import com.veldavan.face.api.IDTBaseOCRUICallBack;
import com.veldavan.face.api.IDTUICallBack;
import com.veldavan.face.network.model.OCRInfo;

/**
 * The OCR content page as the flow drives it: recognition results, message boxes, loading,
 * the take-photo page and the picture taken there.
 */
public interface OCRView extends IDTBaseOCRUICallBack {
    void setOCRCallback(OCRCallback ocrCallback);

    /** A null errorModel or code "1000" is success. */
    void onIdentityResult(OCRInfo ocrInfo, OCRResult errorModel);

    boolean onMessageBoxShow(String title, String message, String confirmText, String cancelText,
                             String code, IDTUICallBack.MessageBoxCallBack callback);

    void finishTakePhotoPage();

    void hideLoading();

    void showLoading();

    void onPermissionGranted();

    /** rectF is the crop area inside bitmap, or null for the whole picture. */
    void onPhotoTakenCompleted(Bitmap bitmap, RectF rectF);
}
