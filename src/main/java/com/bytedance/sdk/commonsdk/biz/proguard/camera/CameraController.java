package com.bytedance.sdk.commonsdk.biz.proguard.camera;

import android.graphics.PointF;
import android.graphics.Rect;
import android.hardware.Camera;

/**
 * The camera behind a face or OCR preview: the opened camera and its parameters, how the preview
 * is turned and mirrored, the colour and depth frame sizes, and the photo and flash controls.
 */
public interface CameraController {
    Camera getCamera();

    /** Degrees the preview is turned by to appear upright. */
    int getCameraViewRotation();

    /** True for a front camera, whose preview is mirrored. */
    boolean isMirror();

    Camera.Parameters getCameraParams();

    /** The region of the preview the face or card must be in. */
    Rect getROI();

    int getColorWidth();

    int getColorHeight();

    int getDepthWidth();

    int getDepthHeight();

    /** Maps a point of the colour frame to the depth frame. */
    PointF colorToDepth(PointF point);

    /** Keeps white balance and exposure fixed while frames are collected. */
    void lockCameraWhiteBalanceAndExposure();

    void turnOnTakePhotoFlash();

    void turnOffTakePhotoFlash();

    String getFlashMode();

    /** Takes a picture; the callback (a Camera.PictureCallback) gets the JPEG. */
    void takePhoto(CameraMarker pictureCallback);
}
