// Stand-in for the Alibaba Cloud real-person verification SDK (face SDK), written for this build.
package baseverify;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.bytedance.sdk.commonsdk.biz.proguard.face.VerifySession;
import com.veldavan.face.nfc.ui.NfcReadActivity;
import com.veldavan.face.ocr.ui.OCRActivity;
import com.veldavan.face.ocr.verify.DTFOcrFacade;
import com.veldavan.face.ui.ToygerLandActivity;
import com.veldavan.face.ui.ToygerPortActivity;
import com.veldavan.face.verify.DTFaceFacade;

import java.util.HashMap;

/** Starts the page of a verification step: face scan, document (ID-card photo) or NFC read. */
public class FaceLauncher {
    public static void startFaceVerify(Context context, HashMap params) {
        DTFaceFacade.S_EXTRAS = params != null ? params : new HashMap();
        Class page = VerifySession.getInstance().expired ? ToygerLandActivity.class : ToygerPortActivity.class;
        start(context, page, params);
    }

    /** The OCR pages, which report to the session's OCR callback. */
    public static void startDocVerify(Context context, HashMap params) {
        DTFOcrFacade.ocrListener = VerifySession.getInstance().ocrCallback;
        start(context, OCRActivity.class, params);
    }

    public static void startNfcVerify(Context context, HashMap params) {
        start(context, NfcReadActivity.class, params);
    }

    static void start(Context context, Class page, HashMap params) {
        Intent intent = new Intent(context, page);
        if (params != null) {
            intent.putExtra("extParams", params);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
