/*
 * Holds the state of one photo-taking session and answers its camera and OCR events, using public
 * fields (activity, camera view, picture, view and OCR callback) that other code sets. When the
 * preview surface size is known, it scales the camera view to fill the screen along one axis while
 * keeping the preview's aspect ratio, then passes the size on to the view. Errors are logged and
 * reported to the OCR callback with a fixed code. On close it records how long the session took
 * and at which stage, then ends verification on the view.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ocrui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.commonsdk.biz.proguard.camera.CameraCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.camera.CameraData;
import com.bytedance.sdk.commonsdk.biz.proguard.ocr.OcrCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.ocr.OcrStep;
import com.bytedance.sdk.commonsdk.biz.proguard.ui.OCRCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.ui.OCRTakePhotoView;
import com.veldavan.face.api.IDTBaseOCRUICallBack;
import com.veldavan.face.camera.CameraSurfaceView;
import com.veldavan.face.log.RecordService;

public final class OcrTakePhotoController implements OcrCallback, CameraCallback {
    public Activity activity;
    public OCRTakePhotoView callback;
    public CameraSurfaceView cameraView;
    public OCRCallback takePhotoCallback;
    public Bitmap takenPicture;
    /**
     * onClosed measures the session cost from this value, so it has to be set when the session
     * starts.
     */
    public long startTime = 0;

    @Override
    public final void onError(Throwable th) {
        RecordService.getInstance().recordException(th);
        // The exception is logged first, then the OCR callback receives the code string as given;
        // this call needs takePhotoCallback to be set.
        this.takePhotoCallback.onError("Z1020");
    }

    @Override
    public final void onOpened() {
    }

    @Override // com.bytedance.sdk.commonsdk.biz.proguard.camera.CameraCallback
    public final void onPreviewFrame(CameraData cameraData) {
    }

    @Override // com.bytedance.sdk.commonsdk.biz.proguard.camera.CameraCallback
    public final void onSurfaceChanged(double d, double d2) {
        // Without a camera view the layout is left alone, but the view callback below is still
        // told the new size.
        View view = this.cameraView;
        if (view != null) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
            // When the preview is narrower than it is tall, the width matches the parent (-1) and
            // the height scales from the screen width; for example, a 720x1280 preview on a 1080
            // px wide screen gives 1080/720*1280 = 1920 px.
            if (d < d2) {
                layoutParams.width = -1;
                layoutParams.height = (int) ((view.getResources().getDisplayMetrics().widthPixels / (d * 1.0d)) * d2);
            } else {
                // Otherwise the height matches the parent and the width scales from the screen
                // height; for example, a 1280x720 preview on a 2340 px tall screen gives
                // 2340/720*1280 = 4160 px.
                layoutParams.height = -1;
                layoutParams.width = (int) ((view.getResources().getDisplayMetrics().heightPixels / (d2 * 1.0d)) * d);
            }
            this.cameraView.setLayoutParams(layoutParams);
            // Color 0 is fully transparent.
            this.cameraView.setBackgroundColor(0);
        }
        OCRTakePhotoView oCRTakePhotoView = this.callback;
        if (oCRTakePhotoView != null) {
            oCRTakePhotoView.onSurfaceChanged(d, d2);
        }
    }

    @Override
    public final void onClosed() {
        long currentTimeMillis = System.currentTimeMillis() - this.startTime;
        OCRCallback oCRCallback = this.takePhotoCallback;
        // Without an OCR callback the event records "iOCRCallbackIsNull" in place of the stage.
        OcrStep currentStage = oCRCallback != null ? oCRCallback.getCurrentStage() : null;
        RecordService recordService = RecordService.getInstance();
        Object[] objArr = new Object[4];
        objArr[0] = "takePhotoCost";
        objArr[1] = String.valueOf(currentTimeMillis);
        objArr[2] = "stage";
        objArr[3] = currentStage == null ? "iOCRCallbackIsNull" : currentStage.toString();
        // The event arguments alternate key and value: the elapsed milliseconds under
        // takePhotoCost, then the stage.
        recordService.recordEvent(2, "elneDor", objArr);
        IDTBaseOCRUICallBack uiCallBack = this.callback;
        if (uiCallBack != null) {
            uiCallBack.onVerifyEnd();
        }
    }
}
