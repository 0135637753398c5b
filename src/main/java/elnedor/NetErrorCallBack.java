/*
 * Handles the buttons of the network-error dialog that IdentifyCallback shows: cancel ends the OCR
 * flow with the mapped error code, and OK starts identification again for the controller's stored
 * bitmap.
 */
package elnedor;

import com.bytedance.sdk.commonsdk.biz.proguard.ui.OCRCallback;
import com.veldavan.face.api.IDTUICallBack;
import com.veldavan.face.log.RecordService;

public class NetErrorCallBack implements IDTUICallBack.MessageBoxCallBack {
    public final ElneDorController controller;
    public final String errorCode;

    public NetErrorCallBack(ElneDorController elneDorController, String str) {
        this.controller = elneDorController;
        this.errorCode = str;
    }

    @Override
    public final void onCancel() {
        RecordService.getInstance().recordEvent(2, "ocrNetError", "status", "user cancel on net error");
        // Only Z1028 is kept as it is; every other code ends the flow as Z1042.
        controller.sendResult(!"Z1028".equals(this.errorCode) ? "Z1042" : "Z1028");
    }

    @Override
    public final void onOK() {
        ElneDorController controller2 = this.controller;
        OCRCallback ocrcallback = controller2.presenterListener;
        if (ocrcallback != null) {
            // Retrying reuses the controller's bitmap field, not imageBytes, and startOCRIdentify
            // converts it to JPEG again.
            ocrcallback.startOCRIdentify(controller2.bitmap);
        }
    }
}
