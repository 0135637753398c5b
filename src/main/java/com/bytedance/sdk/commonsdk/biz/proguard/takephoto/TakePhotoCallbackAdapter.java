package com.bytedance.sdk.commonsdk.biz.proguard.takephoto;

import android.graphics.Bitmap;

import com.bytedance.sdk.commonsdk.biz.proguard.model.OCRResult;
import com.bytedance.sdk.commonsdk.biz.proguard.ocr.OcrCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.ocr.OcrStep;
import com.bytedance.sdk.commonsdk.biz.proguard.ocrui.OcrTakePhotoController;
import com.bytedance.sdk.commonsdk.biz.proguard.ui.OCRCallback;
import com.veldavan.face.network.model.OCRInfo;

/**
 * The callback the take-photo page gets: it holds the take-photo controller (whose camera and
 * picture the page's buttons use), the times of the last take, confirm and retake clicks for
 * debouncing, and passes every OCRCallback call on to the controller's flow callback. Without a
 * flow callback the calls do nothing and the queries answer null or false.
 */
public final class TakePhotoCallbackAdapter implements OCRCallback {
    public final Object controller;
    public long lastTakePhotoTime = -1;
    public long lastConfirmTime = -1;
    public long lastRetakeTime = -1;

    public TakePhotoCallbackAdapter(OcrTakePhotoController controller) {
        this.controller = controller;
    }

    private OCRCallback flow() {
        return ((OcrTakePhotoController) controller).takePhotoCallback;
    }

    @Override
    public OcrStep getCurrentStage() {
        OCRCallback flow = flow();
        return flow != null ? flow.getCurrentStage() : null;
    }

    @Override
    public boolean checkPermission() {
        OCRCallback flow = flow();
        return flow != null && flow.checkPermission();
    }

    @Override
    public void startOCRIdentify(Bitmap bitmap) {
        OCRCallback flow = flow();
        if (flow != null) {
            flow.startOCRIdentify(bitmap);
        }
    }

    @Override
    public String updateOcrInfo(OCRInfo ocrInfo) {
        OCRCallback flow = flow();
        return flow != null ? flow.updateOcrInfo(ocrInfo) : null;
    }

    @Override
    public OcrStep nextStage(OCRResult result) {
        OCRCallback flow = flow();
        return flow != null ? flow.nextStage(result) : null;
    }

    @Override
    public OcrCallback getOCRTakePhotoPresenter() {
        OCRCallback flow = flow();
        return flow != null ? flow.getOCRTakePhotoPresenter() : null;
    }

    @Override
    public void onError(String resultCode) {
        OCRCallback flow = flow();
        if (flow != null) {
            flow.onError(resultCode);
        }
    }

    @Override
    public void onExit() {
        OCRCallback flow = flow();
        if (flow != null) {
            flow.onExit();
        }
    }

    @Override
    public void onTakePhotoCloseClick() {
        OCRCallback flow = flow();
        if (flow != null) {
            flow.onTakePhotoCloseClick();
        }
    }
}
