// Stand-in for the Alibaba Cloud real-person verification SDK (face SDK), written for this build.
package com.veldavan.face.verify;

import com.veldavan.face.api.IDTUIListener;
import com.veldavan.face.config.OSSConfig;

/** Host side of the ID-card OCR pages: receives the recognised data and ends the OCR flow. */
public interface IOcrResultCallback {
    void init();

    void sendResAndExit(String result);

    boolean needUseOss();

    OSSConfig getOSSConfig();

    void updateOcrInfo(String name, String number);

    void updateFrontBitmap(byte[] jpeg);

    void updateBackBitmap(byte[] jpeg);

    Class getFaceVerifyClazz();

    IDTUIListener getUiCustomListener();
}
