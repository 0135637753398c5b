// Stand-in for the Alibaba Cloud real-person verification SDK (face SDK), written for this build.
package com.veldavan.face.ocr.verify;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.veldavan.face.ocr.ui.OCRActivity;
import com.veldavan.face.verify.IOcrResultCallback;

import java.util.HashMap;
import java.util.Map;

/** Entry of the ID-card OCR pages; reached by reflection from the loading page. */
public class DTFOcrFacade {
    public static IOcrResultCallback ocrListener;

    private static void updateOcrCallback(IOcrResultCallback callback) {
        ocrListener = callback;
    }

    private static void startOcr(Context context, Map params) {
        Intent intent = new Intent(context, OCRActivity.class);
        if (params != null) {
            intent.putExtra("extParams", params instanceof HashMap ? (HashMap) params : new HashMap(params));
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void release() {
        ocrListener = null;
    }
}
