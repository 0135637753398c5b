/*
 * Applies a successful OCR response on the controller's handler thread. It tags the info with the
 * requested side, hides loading, and marks the back side done or passes the front name and number
 * to the facade listener. Without OSS it also passes the captured JPEG bytes for that side.
 * Finally it reports a "1000" result to the UI and logs the elapsed time since the request
 * started.
 */
package elnedor;

import com.bytedance.sdk.commonsdk.biz.proguard.model.OCRResult;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.network.model.OCRInfo;
import com.veldavan.face.ocr.verify.DTFOcrFacade;

public class OcrResultRunnable implements Runnable {

    // request回调
    public final ElneDorController.IdentifyCallback callback;

    // 识别结果
    public final OCRInfo info;

    public OcrResultRunnable(ElneDorController.IdentifyCallback callback, OCRInfo info) {
        this.callback = callback;
        this.info = info;
    }

    @Override
    public final void run() {
        OCRInfo infoRef = this.info;
        boolean front = this.callback.isFront;
        // The side comes from the request, not the response, so the branches below follow what was
        // asked for.
        infoRef.isFront = front;
        ElneDorController controller = this.callback.controller;
        OCRInfo info = infoRef;
        // 隐藏加载
        controller.setLoading(false);
        // Only the back side sets its done flag here; the front flag is set by updateOcrInfo in
        // the controller.
        if (info.isFront) {
            if (DTFOcrFacade.ocrListener != null) {
                DTFOcrFacade.ocrListener.updateOcrInfo(info.name, info.num);
            }
        } else {
            // 反面已完成
            controller.backDone = true;
        }

        // 普通方式记录正面和反面
        if (!controller.shouldUseOss() && DTFOcrFacade.ocrListener != null) {
            // In OSS mode the images already went through the upload manager, so the bytes are
            // only passed on in inline mode.
            if (info.isFront) {
                DTFOcrFacade.ocrListener.updateFrontBitmap(controller.imageBytes);
            } else {
                DTFOcrFacade.ocrListener.updateBackBitmap(controller.imageBytes);
            }
        }

        if (controller.uiCallback != null) {
            controller.uiCallback.onIdentityResult(info, new OCRResult("1000"));
        }
        RecordService instance = RecordService.getInstance();
        String str = "status";
        instance.recordEvent(2, "zimOCRIdentify", str, "success", "resultCode,", "1000", "cost", String.valueOf(System.currentTimeMillis() - callback.startTime));
    }

}
