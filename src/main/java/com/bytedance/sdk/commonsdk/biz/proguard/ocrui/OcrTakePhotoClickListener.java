/*
 * Dispatches the four buttons of the photo-taking screen (take, confirm, retake and back), picked
 * by the action id given at construction. Every path except back goes through the fragment's
 * callback, cast to TakePhotoCallbackAdapter, and on to the OcrTakePhotoController it wraps, so
 * those casts depend on that exact wiring. Take, confirm and retake each keep their own timestamp
 * on the adapter and ignore a repeat within one second. Taking hands a capture request to the
 * camera controller, confirming crops the stored picture for the activity's controller and tells
 * its UI callback, and retaking drops the picture and restarts the preview.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ocrui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.hardware.Camera;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.camera.CameraController;
import com.bytedance.sdk.commonsdk.biz.proguard.oaid.IdentifierHub;
import com.bytedance.sdk.commonsdk.biz.proguard.ui.OCRCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.takephoto.TakePhotoCallbackAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.image.BitmapUtils;
import com.veldavan.face.camera.CameraSurfaceView;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.ocr.ui.Fragment.OCRTakePhotoFragment;
import com.veldavan.face.ocr.ui.OCRActivity;
import elnedor.ElneDorController;

public final class OcrTakePhotoClickListener implements View.OnClickListener {
    // 0: take photo, 1: confirm, 2: retake, otherwise: back
    public final int actionId;
    public final OCRTakePhotoFragment fragment;

    public OcrTakePhotoClickListener(OCRTakePhotoFragment oCRTakePhotoFragment, int i) {
        this.actionId = i;
        this.fragment = oCRTakePhotoFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        OCRTakePhotoFragment oCRTakePhotoFragment = this.fragment;
        switch (i) {
            case 0:
                // With no callback attached, the take button does nothing at all.
                OCRCallback takePhotoCallback = oCRTakePhotoFragment.iOCRTakePhotoCallback;
                if (takePhotoCallback != null) {
                    // The button is disabled as soon as a callback exists, whether or not the
                    // capture below goes ahead.
                    oCRTakePhotoFragment.btnTakePhoto.setEnabled(false);
                    TakePhotoCallbackAdapter takePhotoCallbackAdapter = (TakePhotoCallbackAdapter) takePhotoCallback;
                    takePhotoCallbackAdapter.getClass();
                    // The test is strict: presses at 0 ms and 1000 ms count as one, while a press
                    // at 1001 ms goes through.
                    if (System.currentTimeMillis() - takePhotoCallbackAdapter.lastTakePhotoTime > 1000) {
                        takePhotoCallbackAdapter.lastTakePhotoTime = System.currentTimeMillis();
                        OcrTakePhotoController ocrTakePhotoController = (OcrTakePhotoController) takePhotoCallbackAdapter.controller;
                        CameraSurfaceView cameraSurfaceView = ocrTakePhotoController.cameraView;
                        // A capture starts only when the controller has a camera view and that
                        // view has a camera controller; otherwise the press ends quietly with only
                        // the timestamp updated.
                        if (cameraSurfaceView != null) {
                            CameraController cameraInterface = cameraSurfaceView.getCameraInterface();
                            if (cameraInterface != null) {
                                Camera camera = cameraInterface.getCamera();
                                cameraInterface.takePhoto(new IdentifierHub(11, takePhotoCallbackAdapter, camera));
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                OCRCallback takePhotoCallback2 = oCRTakePhotoFragment.iOCRTakePhotoCallback;
                if (takePhotoCallback2 != null) {
                    // The picture and crop rectangle are read from the fragment before the
                    // throttle check, and the same values are used for the crop and the UI
                    // callback below.
                    oCRTakePhotoFragment.enableTakePhotoButtons(false);
                    Bitmap bitmap = oCRTakePhotoFragment.takenPicture;
                    RectF rectF = oCRTakePhotoFragment.rectCrop;
                    TakePhotoCallbackAdapter takePhotoCallbackAdapter2 = (TakePhotoCallbackAdapter) takePhotoCallback2;
                    takePhotoCallbackAdapter2.getClass();
                    if (System.currentTimeMillis() - takePhotoCallbackAdapter2.lastConfirmTime > 1000) {
                        takePhotoCallbackAdapter2.lastConfirmTime = System.currentTimeMillis();
                        OcrTakePhotoController ocrTakePhotoController2 = (OcrTakePhotoController) takePhotoCallbackAdapter2.controller;
                        Activity activity = ocrTakePhotoController2.activity;
                        // When the controller's activity is missing or is not an OCRActivity, the
                        // confirm is only recorded as an event carrying the activity's class name
                        // or "null", and nothing is cropped.
                        if (activity == null || !(activity instanceof OCRActivity)) {
                            RecordService.getInstance().recordEvent(4, "invalidOCRActivity", "errMsg", activity == null ? "null" : activity.getClass().getName());
                        } else {
                            ElneDorController elneDorController = ((OCRActivity) activity).ocrController;
                            if (elneDorController.uiCallback != null) {
                                // The crop uses the picture kept on the controller reached through
                                // the activity's take-photo presenter, while the UI callback
                                // receives the fragment's own picture together with the same
                                // rectangle.
                                elneDorController.bitmap = BitmapUtils.cropBitmap(((OcrTakePhotoController) elneDorController.takePhotoPresenter).takenPicture, rectF);
                                elneDorController.uiCallback.onPhotoTakenCompleted(bitmap, rectF);
                            }
                        }
                    }
                    // This close notification runs on every confirm that has a callback, whatever
                    // the one-second check decided, and goes to the controller's takePhotoCallback
                    // rather than to the adapter.
                    OCRCallback oCRCallback = ((OcrTakePhotoController) ((TakePhotoCallbackAdapter) oCRTakePhotoFragment.iOCRTakePhotoCallback).controller).takePhotoCallback;
                    if (oCRCallback != null) {
                        oCRCallback.onTakePhotoCloseClick();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                OCRCallback takePhotoCallback3 = oCRTakePhotoFragment.iOCRTakePhotoCallback;
                if (takePhotoCallback3 != null) {
                    TakePhotoCallbackAdapter takePhotoCallbackAdapter3 = (TakePhotoCallbackAdapter) takePhotoCallback3;
                    takePhotoCallbackAdapter3.getClass();
                    if (System.currentTimeMillis() - takePhotoCallbackAdapter3.lastRetakeTime > 1000) {
                        takePhotoCallbackAdapter3.lastRetakeTime = System.currentTimeMillis();
                        OcrTakePhotoController ocrTakePhotoController3 = (OcrTakePhotoController) takePhotoCallbackAdapter3.controller;
                        // The stored picture is cleared before the camera preview restarts, and
                        // the restart brings the live image back after a capture.
                        ocrTakePhotoController3.takenPicture = null;
                        CameraController cameraInterface2 = ocrTakePhotoController3.cameraView.getCameraInterface();
                        if (cameraInterface2 != null) {
                            Camera camera2 = cameraInterface2.getCamera();
                            if (camera2 != null) {
                                camera2.startPreview();
                            }
                        }
                    }
                }
                // These UI resets run on every retake press, even without a callback or inside the
                // one-second window: the retake button is disabled, the taken picture is hidden
                // and the capture buttons are turned back on.
                oCRTakePhotoFragment.btnRetake.setEnabled(false);
                oCRTakePhotoFragment.showTakenPicture(false, null);
                oCRTakePhotoFragment.enableTakePhotoButtons(true);
                return;
            default:
                // Any action id other than 0, 1 or 2 acts as back.
                oCRTakePhotoFragment.onBackPressed();
                return;
        }
    }
}
