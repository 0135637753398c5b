package com.bytedance.sdk.commonsdk.biz.proguard.ui;

import android.graphics.Bitmap;

import com.bytedance.sdk.commonsdk.biz.proguard.model.OCRResult;
import com.bytedance.sdk.commonsdk.biz.proguard.ocr.OcrCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.ocr.OcrStep;
import com.veldavan.face.network.model.OCRInfo;

/**
 * What the OCR pages ask of the flow behind them: the current side, the camera permission, the
 * recognition of a taken picture, the edited front-side info, moving to the next side, the
 * take-photo presenter, and errors, exit and closing the take-photo page.
 */
public interface OCRCallback {
    OcrStep getCurrentStage();

    boolean checkPermission();

    void startOCRIdentify(Bitmap bitmap);

    /** "ocr_cert_name_invalid" or "ocr_cert_no_invalid" when the edited info is refused. */
    String updateOcrInfo(OCRInfo ocrInfo);

    /** The next side; a failure is reported by setting result's code. */
    OcrStep nextStage(OCRResult result);

    OcrCallback getOCRTakePhotoPresenter();

    void onError(String resultCode);

    void onExit();

    void onTakePhotoCloseClick();
}
