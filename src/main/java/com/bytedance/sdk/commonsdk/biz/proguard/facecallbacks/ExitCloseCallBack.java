/*
 * Handles the close button during face scanning by asking the user to confirm the exit. onClose
 * sends native state 109, triggers Z1008, and shows an exit dialog built from localized texts.
 * ExitDialogCallBack answers the dialog and reaches the presenter through this object's host
 * field. When showMessageBox returns true, the failed scan is logged with a summary of buffered
 * faces, and then the frame buffer and face service are reset. onBack does nothing.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.facecallbacks;

import com.bytedance.sdk.commonsdk.biz.proguard.face.FaceCaptureController;
import com.bytedance.sdk.commonsdk.biz.proguard.face.FrameBuffer;
import com.bytedance.sdk.commonsdk.biz.proguard.face2.RequestHelper;
import com.veldavan.face.api.IDTFragment;
import com.veldavan.face.log.MemoryService;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.verify.R;
import com.veldavan.toyger.base.face.ToygerFaceService;

/**
 * 通过 onClose 方法处理退出逻辑，显示退出提示；showMessageBox 返回 true 时记录扫描失败事件并重置人脸检测资源。
 */
public final class ExitCloseCallBack implements IDTFragment.ICloseCallBack {
    public final FacePresenter host;

    public ExitCloseCallBack(FacePresenter host) {
        this.host = host;
    }

    @Override
    public void onBack() {
        // non-op
    }

    @Override
    public void onClose() {
        FaceCaptureController faceCaptureController = FaceCaptureController.instance;
        ToygerFaceService toygerFaceService = faceCaptureController.faceService;
        // The face service can be null, in which case the native state update is skipped instead
        // of throwing.
        if (toygerFaceService != null) {
            toygerFaceService.updateNativeState(109, "");
        }
        MemoryService.getInstance().trigger("Z1008");
        // Each text is looked up by resource id together with a string key. Only the boolean
        // returned by showMessageBox decides whether the cleanup below runs.
        if (host.showMessageBox(
                RequestHelper.getText(
                        host.mActivity,
                        R.string.dtf_message_box_title_exit_tip,
                        "dialogExitTitle"),
                RequestHelper.getText(
                        host.mActivity,
                        R.string.dtf_message_box_message_exit_tip,
                        "dialogExitMsg"),
                RequestHelper.getText(
                        host.mActivity,
                        R.string.dtf_message_box_btn_ok_tip,
                        "dialogExitConfirm"),
                RequestHelper.getText(
                        host.mActivity,
                        R.string.dtf_message_box_btn_cancel_tip,
                        "dialogExitCancel"),
                "Z1008",
                new ExitDialogCallBack(this))) {
            RecordService.getInstance()
                    .recordEvent(
                            2,
                            "faceScanFailed",
                            "errType",
                            "back",
                            "msg",
                            FrameBuffer.INSTANCE.describeFaces());
            // Faces are described for the log before this reset, which would otherwise empty what
            // the log reports.
            FrameBuffer.INSTANCE.reset();
            ToygerFaceService toygerFaceService2 = faceCaptureController.faceService;
            if (toygerFaceService2 != null) {
                // Reset failures are swallowed so that close handling always finishes.
                try {
                    toygerFaceService2.reset();
                } catch (Exception unused) {
                }
            }
        }
    }
}
