package com.bytedance.sdk.commonsdk.biz.proguard.facecallbacks;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.bytedance.sdk.commonsdk.biz.proguard.face.FaceCaptureController;
import com.bytedance.sdk.commonsdk.biz.proguard.face.FrameBuffer;
import com.bytedance.sdk.commonsdk.biz.proguard.face.VerifySession;
import com.bytedance.sdk.commonsdk.biz.proguard.face.VerifyState;
import com.bytedance.sdk.commonsdk.biz.proguard.face2.CountdownTimer;
import com.veldavan.face.api.IDTFragment;
import com.veldavan.face.api.IDTUICallBack;
import com.veldavan.face.camera.CameraSurfaceView;
import com.veldavan.face.config.OSSConfig;
import com.veldavan.face.log.RecordService;
import com.veldavan.toyger.base.face.ToygerFaceService;

import java.util.HashMap;
import java.util.Map;

/**
 * 人脸扫描页的控制器：持有页面、业务 Fragment 与相机视图，负责开始扫描、倒计时、弹框、重试与结果回传。
 */
public class FacePresenter {
    /** Seconds allowed for one scan. */
    public static final int SCAN_SECONDS = 20;

    public final Activity mActivity;
    public final IDTFragment mBizFragment;
    public final ViewGroup mCameraContainer;
    public CameraSurfaceView mCameraSurfaceView;
    public final Handler uiControlHandler = new Handler(Looper.getMainLooper());
    /** Voice prompts on (elderly mode switch). */
    public boolean isAudioOpen = true;
    /** Liveness action in progress (0 none, 1 blink, 2 left yaw, ... 8 equipment). */
    public int currentDetectAction;
    /** Algorithm parameters pushed to the detector config. */
    public final Map algoParams = new HashMap();
    /** Voice clip to play next. */
    public String audioFileName;
    /** 0 while the scan runs normally; non-zero after it was interrupted. */
    public int pageStatus;
    /** When the current scan must end (ms since epoch); 0 while it is not timed. */
    public long actionEndTime;
    /** OSS config applied for this scan (null when files are not uploaded). */
    public OSSConfig ossConfig;

    private boolean paused;
    private int retryTimes;
    private CountdownTimer countdown;
    private AlertDialog messageBox;

    public FacePresenter(Activity activity, IDTFragment bizFragment, ViewGroup cameraContainer, CameraSurfaceView cameraSurfaceView) {
        this.mActivity = activity;
        this.mBizFragment = bizFragment;
        this.mCameraContainer = cameraContainer;
        this.mCameraSurfaceView = cameraSurfaceView;
    }

    /** Keeps the OSS config for the scan; recording is on only when files can be uploaded. */
    public static void applyConfig(FacePresenter presenter, OSSConfig config) {
        presenter.ossConfig = config;
        FaceCaptureController.instance.recordingEnabled = config != null;
    }

    /** Starts a new scan after a failed one. */
    public static void retryScan(FacePresenter presenter) {
        presenter.retryTimes++;
        presenter.pageStatus = 0;
        RecordService.getInstance().recordEvent(2, "faceScan", "status", "retry", "retryTimes", String.valueOf(presenter.retryTimes));
        presenter.onFaceVerify();
    }

    /** Starts the scan: resets the engine and the frames and starts the countdown. */
    public void onFaceVerify() {
        FaceCaptureController controller = FaceCaptureController.instance;
        FrameBuffer.INSTANCE.reset();
        if (controller.faceService == null) {
            controller.faceService = new ToygerFaceService(controller);
        } else {
            try {
                controller.faceService.reset();
            } catch (Exception e) {
                RecordService.getInstance().recordException(e);
            }
        }
        controller.verifyFinished = false;
        controller.state = VerifyState.FACE_CAPTURING;
        paused = false;
        if (countdown != null) {
            countdown.cancel();
        }
        actionEndTime = System.currentTimeMillis() + SCAN_SECONDS * 1000L;
        countdown = CountdownTimer.start(SCAN_SECONDS, new ScanCountdownListener(this, SCAN_SECONDS));
    }

    /** Whether another scan may be offered. */
    public boolean checkRetryCount() {
        return retryTimes < VerifySession.getInstance().maxRetries;
    }

    /** Logs the face attributes of the scan that just ended. */
    public void addFaceDetectInfos(boolean success) {
        RecordService.getInstance().recordEvent(2, "faceDetectInfos", "success", String.valueOf(success),
                "retryTimes", String.valueOf(retryTimes), "faces", FrameBuffer.INSTANCE.describeFaces());
    }

    /** Pauses the scan while a dialog is shown (frames are not processed) and resumes it after. */
    public void setPaused(boolean paused) {
        this.paused = paused;
        FaceCaptureController controller = FaceCaptureController.instance;
        if (paused) {
            if (controller.state == VerifyState.FACE_CAPTURING) {
                controller.state = VerifyState.PAUSE;
            }
        } else if (controller.state == VerifyState.PAUSE) {
            controller.state = VerifyState.FACE_CAPTURING;
        }
    }

    public boolean isPaused() {
        return paused;
    }

    /**
     * Shows a message box (no cancel button when cancelText is empty) and pauses the scan until a
     * button is pressed. Returns false when none can be shown.
     */
    public boolean showMessageBox(String title, String message, String okText, String cancelText,
                                  String errorCode, IDTUICallBack.MessageBoxCallBack callBack) {
        if (mActivity == null || mActivity.isFinishing() || (messageBox != null && messageBox.isShowing())) {
            return false;
        }
        final DismissingCallBack buttons = new DismissingCallBack(this, callBack);
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(okText, (dialog, which) -> buttons.onOK());
        if (!TextUtils.isEmpty(cancelText)) {
            builder.setNegativeButton(cancelText, (dialog, which) -> buttons.onCancel());
        }
        RecordService.getInstance().recordEvent(2, "showMessageBox", "errCode", errorCode == null ? "" : errorCode);
        setPaused(true);
        messageBox = builder.show();
        return true;
    }

    /** Ends the verification with code. */
    public void sendErrorCode(String code) {
        sendErrorCode(code, null);
    }

    public void sendErrorCode(String code, String message) {
        if (countdown != null) {
            countdown.cancel();
            countdown = null;
        }
        FaceCaptureController.sendResultAndExit(code, message);
    }

    /** Ends the verification with code and closes the page. */
    public void closeWithCode(String code, String message) {
        sendErrorCode(code, message);
        if (mActivity != null && !mActivity.isFinishing()) {
            mActivity.finish();
        }
    }
}
