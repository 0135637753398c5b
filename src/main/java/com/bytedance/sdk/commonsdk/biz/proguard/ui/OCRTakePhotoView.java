package com.bytedance.sdk.commonsdk.biz.proguard.ui;

import android.graphics.Bitmap;

import com.veldavan.face.api.IDTBaseOCRUICallBack;
import com.veldavan.face.api.IDTUICallBack;

/**
 * The take-photo page: it gets its callback, the camera surface size, the picture taken, and
 * shows message boxes.
 */
public interface OCRTakePhotoView extends IDTBaseOCRUICallBack {
    void setOCRCallback(OCRCallback ocrCallback);

    void onSurfaceChanged(double width, double height);

    void setTakenPicture(Bitmap picture);

    boolean onMessageBoxShow(String title, String content, String okBtnTitle, String okBtnLinkTag,
                             String cancelBtnTitle, IDTUICallBack.MessageBoxCallBack callBack);
}
