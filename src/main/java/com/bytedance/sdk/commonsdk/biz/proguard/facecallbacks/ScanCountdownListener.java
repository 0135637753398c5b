/*
 * Drives the scan countdown shown on the presenter's business fragment. Ticks and completion may
 * arrive on any thread; off the main thread, each is reposted to the presenter's UI handler as a
 * task referring back to this listener. On completion it sends native state 108, records detect
 * info and a time-out failure, and, when host.checkRetryCount() is true, clears buffered frames
 * and shows a retry dialog answered by RetryScanCallBack.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.facecallbacks;

import android.os.Looper;

import com.bytedance.sdk.commonsdk.biz.proguard.dispatch2.FocusChangeTask;
import com.bytedance.sdk.commonsdk.biz.proguard.face.FaceCaptureController;
import com.bytedance.sdk.commonsdk.biz.proguard.face.FrameBuffer;
import com.bytedance.sdk.commonsdk.biz.proguard.face2.RequestHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.nfc.TaskRunner;
import com.veldavan.face.log.MemoryService;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.verify.R;
import com.veldavan.toyger.base.face.ToygerFaceService;

public final class ScanCountdownListener
        implements com.bytedance.sdk.commonsdk.biz.proguard.face2.CountdownListener {

    /**
     * Sent with every tick so the fragment can show progress, for example onTimeChanged(7, 10).
     */
    public final int totalSeconds;
    public final FacePresenter host;

    public ScanCountdownListener(FacePresenter host, int totalSeconds) {
        this.host = host;
        this.totalSeconds = totalSeconds;
    }

    @Override
    public void onCountDownUpdate(int seconds) {
        // Comparing loopers detects a non-main thread; the seconds value is then reposted rather
        // than shown here.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            host.uiControlHandler.post(new FocusChangeTask(seconds, 2, this));
        } else {
            host.mBizFragment.onTimeChanged(seconds, totalSeconds);
        }
    }

    @Override
    public void onCountdownCompleted() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // The return keeps the completion work below from also running off the main thread.
            host.uiControlHandler.post(new TaskRunner(4, this));
            return;
        }
        FaceCaptureController faceCaptureController = FaceCaptureController.instance;
        ToygerFaceService toygerFaceService = faceCaptureController.faceService;
        // The state update is skipped when the face service is null.
        if (toygerFaceService != null) {
            toygerFaceService.updateNativeState(108, "");
        }
        // Detect info is added before the failure event is logged.
        host.addFaceDetectInfos(false);
        RecordService.getInstance()
                .recordEvent(
                        2,
                        "faceScanFailed",
                        "errType",
                        "timeOut",
                        "msg",
                        FrameBuffer.INSTANCE.describeFaces());
        // When checkRetryCount returns false, no dialog is shown from here.
        if (host.checkRetryCount()) {
            FaceCaptureController controller = FaceCaptureController.instance;
            // The controller's frame list is cleared before the dialog appears.
            FaceCaptureController.clearList(controller.frameBuffer);
            String title1 =
                    RequestHelper.getText(
                            host.mActivity,
                            R.string.dtf_message_box_title_retry_face_scan,
                            "dialogTimeOutTitle");
            // A pageStatus other than 0 switches only the title to operation-fail; the message and
            // button keep the time-out texts.
            String title =
                    host.pageStatus != 0
                            ? RequestHelper.getText(
                                    host.mActivity,
                                    R.string.dtf_message_box_title_operation_fail,
                                    "dialogInterruptTitle")
                            : title1;
            MemoryService.getInstance().trigger("Z1005");
            // The cancel text is passed as null, while RetryScanCallBack still defines both onOK
            // and onCancel.
            host.showMessageBox(
                    title,
                    RequestHelper.getText(
                            host.mActivity,
                            R.string.dtf_message_box_message_retry_face_scan,
                            "dialogTimeOutMsg"),
                    RequestHelper.getText(
                            host.mActivity,
                            R.string.dtf_message_box_btn_retry_ok,
                            "dialogTimeOutConfirm"),
                    null,
                    "Z1005",
                    new RetryScanCallBack(this));
        }
    }
}
