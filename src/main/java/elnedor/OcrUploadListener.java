/*
 * Connects upload-manager events to the controller. An InvalidAccessKeyId error ends the flow with
 * Z6003. Any other upload error is logged and falls back to inline submission. A finish whose two
 * counts match starts identification from the uploaded file.
 */
package elnedor;

import com.veldavan.face.log.RecordService;
import com.bytedance.sdk.commonsdk.biz.proguard.text.TextBuilder;
import com.bytedance.sdk.commonsdk.biz.proguard.upload2.UploadCallback;

public class OcrUploadListener implements UploadCallback {
    public final ElneDorController controller;

    public OcrUploadListener(ElneDorController elneDorController) {
        this.controller = elneDorController;
    }

    @Override
    public void onErrorMessage(String msg[]) {
        if (msg != null) {
            // The message array is logged as is, and a null array is skipped.
            RecordService.getInstance().recordEvent(2, "uploadFilesError", msg);
        }
    }

    @Override
    public boolean onUploadSuccess(int id, String key, String filePath) {
        return false;
    }

    @Override
    public boolean onUploadError(int id, String key, String filePath, String errorMsg) {
        if ("InvalidAccessKeyId".equalsIgnoreCase(errorMsg)) {
            // Returning true here marks the error as handled; no inline submission follows.
            controller.sendResult("Z6003");
            return true;
        }

        RecordService.getInstance().recordEvent(4, "ossUploadFileError", "idx", TextBuilder.concat("", id), "fileName", filePath, "errMsg", errorMsg);
        // Passing true resends the captured bytes inline, so identification can go ahead without
        // the uploaded file.
        controller.requestIdentify(true, controller.isFrontStage());
        return false;
    }

    @Override
    public void onFinish(int id, int successedIDs, String errorIDs, String[] failedIDs) {
        // Identification starts only when id equals successedIDs, and the request sends the upload
        // path with no inline image.
        if (id == successedIDs) {
            controller.requestIdentify(false, controller.isFrontStage());
        }
    }
}
