/*
 * Drives a two-sided document OCR flow: the front side is captured and identified first, then the
 * back side, and then a face-verification screen is opened. presenterListener receives each
 * captured bitmap, stores its JPEG bytes in imageBytes, and either submits them inline or uploads
 * them first and then submits, through requestIdentify. Results come back through IdentifyCallback
 * and set the frontDone or backDone flags that nextStage checks before moving stage forward. Every
 * terminal outcome goes through sendResult, whose message the handler turns into the shutdown
 * sequence. The handler, the flags, retryCount and imageBytes are shared by all the helper classes
 * in this package.
 */
package elnedor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.bytedance.sdk.commonsdk.biz.proguard.ui.OCRCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.ui.OCRView;
import com.bytedance.sdk.commonsdk.biz.proguard.model.OCRResult;
import com.bytedance.sdk.commonsdk.biz.proguard.face.VerifySession;
import com.bytedance.sdk.commonsdk.biz.proguard.face2.RequestHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.ocr.OcrCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.ocr.OcrStep;
import com.bytedance.sdk.commonsdk.biz.proguard.upload2.UploadManager;
import com.bytedance.sdk.commonsdk.biz.proguard.utils.CommonUtils;
import com.veldavan.face.api.IDTUICallBack;
import com.veldavan.face.config.OSSConfig;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.network.APICallback;
import com.veldavan.face.network.model.OCRInfo;
import com.veldavan.face.ocr.R;
import com.veldavan.face.ocr.ui.OCRActivity;
import com.veldavan.face.ocr.verify.DTFOcrFacade;

import java.util.List;
import java.util.regex.Pattern;

public class ElneDorController implements ElneDorPresenter {

    public byte[] imageBytes; // bytes
    public Bitmap bitmap; // bitmap
    /**
     * Starts at 10 and is decremented by showIdentityError for each retryable error; at 0 or
     * below, server errors switch to the final Z6001 dialog.
     */
    public int retryCount; // 重试次数
    public OCRActivity activity; // OCR页面
    /**
     * Returned unchanged from getOCRTakePhotoPresenter.
     */
    public OcrCallback takePhotoPresenter;

    public boolean frontDone; // 正面已完成
    public boolean backDone;  // 反面已完成
    public OCRView uiCallback; // 页面回调
    public OcrStep stage; // 识别阶段

    public long startTime;
    /**
     * Created with no explicit Looper, so it is bound to the Looper of the thread that constructs
     * the controller; posted result and error handling runs on that thread.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            // 1006 is the only message this handler acts on, and it is the one sent by sendResult;
            // returning false leaves any other message to default handling.
            if (1006 == msg.what) {
                // Captured image data is dropped before teardown so it is not held after the flow
                // ends.
                imageBytes = null;
                bitmap = null;
                String result = (String) msg.obj;
                // 依次结束流程
                if (uiCallback != null) {
                    uiCallback.onVerifyEnd();
                }

                if (activity != null) {
                    activity.finish();
                }

                // The result code is passed on only after the UI has been ended and the activity
                // finished; release runs last, after the listener has been used.
                if (DTFOcrFacade.ocrListener != null) {
                    DTFOcrFacade.ocrListener.sendResAndExit(result);
                }

                DTFOcrFacade.release();
            }

            return false;
        }
    });

    /**
     * A new controller always starts on the front stage, with both sides not done and 10 retries.
     */
    public ElneDorController() {
        this.imageBytes = null;
        this.bitmap = null;
        this.retryCount = 10;
        this.frontDone = false;
        this.backDone = false;
        this.stage = OcrStep.DTFOCRVerifyFront;
        this.startTime = System.currentTimeMillis();
    }

    /**
     * Null-safe toggle of the loading indicator; it does nothing when no uiCallback is attached.
     */
    public final void setLoading(boolean z) {
        OCRView uiCallback = this.uiCallback;
        if (uiCallback != null) {
            if (z) {
                uiCallback.showLoading();
            } else {
                uiCallback.hideLoading();
            }
        }
    }

    // 识别请求回调，保存请求的正反面和开始时间供结果处理使用
    public abstract class IdentifyCallback implements APICallback {
        /**
         * Captures the outer controller so that OcrResultRunnable can reach it from the callback
         * alone.
         */
        public final ElneDorController controller = ElneDorController.this;
        public final boolean isFront;
        public final long startTime;

        IdentifyCallback(boolean isFront, long startTime) {
            this.isFront = isFront;
            this.startTime = startTime;
        }
    }

    /**
     * z asks for the base64 image to be sent inline even in OSS mode, which is used as a fallback
     * after an upload error; z2 marks the front side. The callback records the request start so
     * the logged cost covers the full round trip.
     */
    public final void requestIdentify(final boolean z, final boolean z2) {
        final long currentTimeMillis = System.currentTimeMillis();
        APICallback aPICallback = new IdentifyCallback(z2, currentTimeMillis) {

            @Override
            public void onSuccess(Object obj) {
                OCRInfo oCRInfo = (OCRInfo) obj;
                // Success handling is posted to the handler so the UI updates on the controller's
                // thread.
                ElneDorController.this.handler.post(new OcrResultRunnable(
                        this,
                        oCRInfo));
            }

            @Override
            public void onError(final String str, final String str2, String str3) {
                // Any failure clears the done flag of the current stage, so nextStage will not
                // advance past a side that failed.
                if (ElneDorController.this.isFrontStage()) {
                    setFrontDone(ElneDorController.this, false);
                } else {
                    setBackDone(ElneDorController.this, false);
                }
                // The third argument "SERVER" is set by OcrRequestCallback for rejected or
                // unparsable responses; other values take the network-error dialog below.
                if ("SERVER".equals(str3)) {
                    // Sub-code 2003 ends the whole flow at once, with no retry dialog.
                    if ("2003".equals(str)) {
                        RecordService.getInstance().recordEvent(2, "zimOCRIdentify", "status", "server error", "retCodeSub", str, "cost", String.valueOf((System.currentTimeMillis() - currentTimeMillis)));
                        ElneDorController.this.sendResult("2003");
                        return;
                    }
                    ElneDorController.this.handler.post(new Runnable() {

                        @Override
                        public void run() {
                            String code;
                            // Example: starting from 10, ten A4006 errors decrement the count to
                            // 0, so the eleventh server error shows Z6001.
                            if (ElneDorController.this.retryCount <= 0) {
                                code = "Z6001";
                            } else {
                                code = "A4006";
                            }
                            ElneDorController.this.showIdentityError(code);
                            RecordService.getInstance().recordEvent(2, "zimOCRIdentify", "status", "server error", "content", str2, "resultCode", code, "leftCount", String.valueOf(ElneDorController.this.retryCount), "cost", String.valueOf((System.currentTimeMillis() - currentTimeMillis)));
                        }
                    });
                    return;
                }
                ElneDorController.this.handler.post(new Runnable() {

                    @Override
                    public void run() {
                        String code;
                        // Z1028 is passed through as is, and every other network error code is
                        // reported as Z1042; NetErrorCallBack applies the same mapping on cancel.
                        if ("Z1028".equals(str)) {
                            code = str;
                        } else {
                            code = "Z1042";
                        }
                        ElneDorController.this.setLoading(false);
                        if (ElneDorController.this.uiCallback != null) {
                            ElneDorController.this.uiCallback.onMessageBoxShow(RequestHelper.getCustomText(VerifySession.getInstance().getContext(), R.string.dtf_ocr_idcard_identity_timeout, "dialogNetworkTimeOutTitle"), RequestHelper.getCustomText(VerifySession.getInstance().getContext(), R.string.dtf_ocr_idcard_identity_timeout_tips, "dialogNetworkTimeOutMsg"), RequestHelper.getCustomText(VerifySession.getInstance().getContext(), R.string.dtf_ocr_idcard_re_identity, "dialogNetworkTimeOutConfirm"), RequestHelper.getCustomText(VerifySession.getInstance().getContext(), R.string.dtf_message_box_btn_exit, "dialogNetworkTimeOutCancel"), code, new NetErrorCallBack(ElneDorController.this, code));
                        }
                        RecordService.getInstance().recordEvent(2, "zimOCRIdentify", "status", "network error", "resultCode", code, "content", str2, "cost", String.valueOf((System.currentTimeMillis() - currentTimeMillis)));
                    }
                });
            }
        };
        // 使用oss上传方式
        if (shouldUseOss()) {
            // Slot 3 holds the front image and slot 4 the back image, matching the indices used by
            // addFile in startOCRIdentify.
            UploadManager uploadManager = null;
            int fileIndex;
            if (z2) {
                uploadManager = UploadManager.instance;
                fileIndex = 3;
            } else {
                uploadManager = UploadManager.instance;
                fileIndex = 4;
            }
            String bpUploadFilePath = uploadManager.getPath(fileIndex);
            if (z) {
                String base64EncodeBytes = CommonUtils.base64EncodeBytes(this.imageBytes);
                // The stored upload path is sent in place of the file name, and the inline base64
                // image is added only when z is true.
                OcrSubmitter.submitOcr(VerifySession.getInstance().certifyId, bpUploadFilePath, z2, base64EncodeBytes, aPICallback);
            } else {
                OcrSubmitter.submitOcr(VerifySession.getInstance().certifyId, bpUploadFilePath, z2, null, aPICallback);
            }
        } else {
            // Without OSS, the same base64 string is passed both as the file name and as the
            // image.
            String base64EncodeBytes2 = CommonUtils.base64EncodeBytes(this.imageBytes);
            OcrSubmitter.submitOcr(VerifySession.getInstance().certifyId, base64EncodeBytes2, z2, base64EncodeBytes2, aPICallback);
        }

    }

    public boolean isFrontStage() {
        return OcrStep.DTFOCRVerifyFront == this.stage;
    }

    /**
     * Z6001 builds a final dialog whose OK ends the flow with that code; any other code spends one
     * retry and shows a retake-photo message.
     */
    public void showIdentityError(final String str) {
        OCRResult oCRResult = new OCRResult(str);
        setLoading(false);
        if ("Z6001".equals(str)) {
            oCRResult.title = RequestHelper.getCustomText(VerifySession.getInstance().getContext(), R.string.dtf_ocr_identity_too_many_try, "dialogTooManyRetriesTitle");
            oCRResult.message = RequestHelper.getCustomText(VerifySession.getInstance().getContext(), R.string.dtf_ocr_exit_and_retry, "dialogTooManyRetriesMsg");
            oCRResult.confirmText = RequestHelper.getCustomText(VerifySession.getInstance().getContext(), R.string.dtf_message_box_btn_retry_exit, "dialogTooManyRetriesConfirm");
            oCRResult.callback = new IDTUICallBack.MessageBoxCallBack() {

                @Override
                public void onOK() {
                    ElneDorController.this.sendResult(str);
                }

                @Override
                public void onCancel() {
                }
            };
        } else {
            this.retryCount--;
            oCRResult.title = RequestHelper.getCustomText(VerifySession.getInstance().getContext(), R.string.dtf_ocr_idcard_identity_error, "ocrIdentityErrorTitle");
            oCRResult.message = RequestHelper.getCustomText(VerifySession.getInstance().getContext(), R.string.dtf_ocr_idcard_photo_unsatisfied, "ocrIdentityErrorRequestTitle");
            oCRResult.detail = RequestHelper.getCustomText(VerifySession.getInstance().getContext(), R.string.dtf_ocr_idcard_photo_unsatisfied_tips, "ocrIdentityErrorRequestMsg");
            oCRResult.retryText = RequestHelper.getCustomText(VerifySession.getInstance().getContext(), R.string.dtf_ocr_idcard_re_take_photo, "ocrIdentityErrorRetry");
        }
        OCRView oCRView = this.uiCallback;
        if (oCRView != null) {
            oCRView.onIdentityResult(null, oCRResult);
        }
    }

    /**
     * All flow endings go through this method, so teardown is always run on the handler's thread,
     * whatever thread reports the end.
     */
    public void sendResult(String str) {
        Message obtain = Message.obtain();
        obtain.what = 1006;
        obtain.obj = str;
        this.handler.sendMessage(obtain);
    }

    /**
     * OSS is used only when a facade listener is set and it asks for OSS; with no listener, images
     * are sent inline.
     */
    public boolean shouldUseOss() {
        if (DTFOcrFacade.ocrListener != null) {
            return DTFOcrFacade.ocrListener.needUseOss();
        }
        return false;
    }

    /**
     * Static setters that return the value they store; IdentifyCallback uses them to clear the
     * flags.
     */
    public static boolean setBackDone(ElneDorController controller, boolean done) {
        controller.backDone = done;
        return done;
    }

    public static boolean setFrontDone(ElneDorController controller, boolean done) {
        controller.frontDone = done;
        return done;
    }

    /**
     * Callbacks the OCR UI calls to read the current stage, to submit a captured image, to
     * validate front-side data, and to advance or exit the flow.
     */
    public final OCRCallback presenterListener = new OCRCallback() {

        @Override
        public OcrStep getCurrentStage() {
            return ElneDorController.this.stage;
        }

        @Override
        public boolean checkPermission() {
            if (ElneDorController.this.activity != null) {
                return ElneDorController.this.activity.a();
            }
            // With no activity attached, permission is reported as granted.
            return true;
        }

        @Override
        public void startOCRIdentify(Bitmap bitmap) {
            byte[] bytes = CommonUtils.bitmapToJpegBytes(bitmap);
            // Kept for requestIdentify and OcrResultRunnable, which read imageBytes after this
            // method returns.
            ElneDorController.this.imageBytes = bytes;
            ElneDorController.this.setLoading(true);
            // 是否使用OSS上传
            if (!ElneDorController.this.shouldUseOss()) {
                ElneDorController.this.requestIdentify(false, ElneDorController.this.isFrontStage());
                return;
            }

            OSSConfig oSSConfig = null;
            if (DTFOcrFacade.ocrListener != null) {
                oSSConfig = DTFOcrFacade.ocrListener.getOSSConfig();
            }
            // OSS mode without a configuration cannot continue, so the flow ends with Z1000 rather
            // than falling back to inline submission.
            if (oSSConfig == null) {
                RecordService.getInstance().recordEvent(4, "ocrIdentityError", "type", "oss invalid");
                ElneDorController.this.sendResult("Z1000");
                return;
            }

            UploadManager uploadManager = UploadManager.instance;
            // Clearing first leaves only the current side's file in the upload queue.
            uploadManager.clear();
            if (ElneDorController.this.isFrontStage()) {
                uploadManager.addFile(3, oSSConfig.BucketName, CommonUtils.buildUniqueFileName(oSSConfig.FileNamePrefix, "ocridface", "jpeg"), bytes, VerifySession.getInstance().ossConfig);
            } else {
                uploadManager.addFile(4, oSSConfig.BucketName, CommonUtils.buildUniqueFileName(oSSConfig.FileNamePrefix, "ocridnationalemblem", "jpeg"), bytes, VerifySession.getInstance().ossConfig);
            }
            // Identification is not requested here; OcrUploadListener requests it once the upload
            // finishes or fails.
            uploadManager.startUpload(new OcrUploadListener(ElneDorController.this));

        }

        @Override
        public String updateOcrInfo(OCRInfo oCRInfo) {
            String str = oCRInfo.certName;
            // Name must be non-empty and at most 100 characters; the length below 1 test repeats
            // what isEmpty already covers.
            if (TextUtils.isEmpty(str) || str.length() < 1 || str.length() > 100) {
                return "ocr_cert_name_invalid";
            }
            String obj = oCRInfo.certNo;
            // The number must be exactly 18 characters: 17 digits and then a digit, X or x.
            // Example: 17 digits followed by "X" passes, while 17 digits alone fail.
            if (TextUtils.isEmpty(obj) || !Pattern.compile("^[0-9]{17}[0-9Xx]$").matcher(obj).matches()) {
                return "ocr_cert_no_invalid";
            }
            if (DTFOcrFacade.ocrListener != null) {
                DTFOcrFacade.ocrListener.updateOcrInfo(str, obj);
            }
            // The front side counts as done only after both fields pass validation, which is what
            // lets nextStage move to the back side.
            ElneDorController.this.frontDone = true;
            return "ocr_info_valid";
        }

        @Override
        public OcrStep nextStage(OCRResult oCRResult) {
            // The stage moves forward only when the current side is done; otherwise the reason is
            // written into the result and the stage is returned unchanged.
            if (OcrStep.DTFOCRVerifyFront.equals(ElneDorController.this.stage)) {
                if (ElneDorController.this.frontDone) {
                    ElneDorController.this.stage = OcrStep.DTFOCRVerifyBack;
                } else if (oCRResult != null) {
                    oCRResult.reason = "front_not_completed";
                }
            } else if (OcrStep.DTFOCRVerifyBack.equals(ElneDorController.this.stage)) {
                if (ElneDorController.this.backDone) {
                    // The transition stage is set at once, and the face-verification screen is
                    // opened 2000 ms later.
                    ElneDorController.this.stage = OcrStep.DTFOCRVerifyTransition;
                    ElneDorController.this.handler.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            ElneDorController elneDorController = ElneDorController.this;
                            Activity activity = elneDorController.activity;
                            if (activity != null) {
                                Bundle bundle = null;
                                Intent intent = activity.getIntent();
                                if (intent != null) {
                                    bundle = intent.getExtras();
                                }
                                // The incoming activity's extras are forwarded, so the
                                // face-verification screen gets the same launch parameters.
                                Intent intent2 = new Intent(elneDorController.activity, DTFOcrFacade.ocrListener.getFaceVerifyClazz());
                                if (bundle != null) {
                                    intent2.putExtras(bundle);
                                }
                                elneDorController.activity.startActivity(intent2);
                                elneDorController.activity.finish();
                                DTFOcrFacade.release();
                            }
                        }
                    }, 2000L);
                } else {
                    oCRResult.reason = "back_not_completed";
                }
            }
            return ElneDorController.this.stage;
        }

        @Override
        public OcrCallback getOCRTakePhotoPresenter() {
            return ElneDorController.this.takePhotoPresenter;
        }

        // Errors reported by the UI end the flow with the given code.
        @Override
        public void onError(String resultCode) {
            sendResult(resultCode);
        }

        @Override
        public void onExit() {
            String str = "ocrFront";
            RecordService instance = RecordService.getInstance();
            String str2;
            // The log records which side the user left from; leaving always ends the flow with
            // Z1008.
            if (OcrStep.DTFOCRVerifyFront.equals(ElneDorController.this.stage)) {
                str2 = str;
            } else {
                str2 = "ocrBack";
            }
            instance.recordEvent(4, "userBack", "loc", str2);
            sendResult("Z1008");
        }

        @Override
        public void onTakePhotoCloseClick() {
            ElneDorController.this.uiCallback.finishTakePhotoPage();
        }
    };

    /**
     * A non-empty list takes the denied branch: it logs, then shows a dialog whose cancel ends the
     * flow with Z1019. A null or empty list reports the permission as granted. When no uiCallback
     * is attached, neither branch shows anything.
     */
    public void handlePermissions(List<String> list) {
        if (list != null && list.size() > 0) {
            RecordService.getInstance().recordEvent(2, "ocrError", "status", "No permission");
            if (this.uiCallback != null) {
                String str = RequestHelper.getCustomText(VerifySession.getInstance().getContext(), R.string.dtf_ocr_camera_permission_warm_tip, "dialogNoPermissionTitle");
                String str2 = RequestHelper.getCustomText(VerifySession.getInstance().getContext(), R.string.dtf_camera_permission_open_hint, "dialogNoPermissionMsg");
                String str3 = RequestHelper.getCustomText(VerifySession.getInstance().getContext(), R.string.dtf_permission_setting_refuse, "dialogNoPermissionCancel");
                String str4 = RequestHelper.getCustomText(VerifySession.getInstance().getContext(), R.string.dtf_permission_setting, "dialogNoPermissionToSet");
                this.uiCallback.onMessageBoxShow(str, str2, str4, str3, "Z1019", new IDTUICallBack.MessageBoxCallBack() {
                    @Override
                    public void onCancel() {
                        ElneDorController.this.sendResult("Z1019");
                    }

                    @Override
                    public void onOK() {
                        if (ElneDorController.this.activity != null) {
                            ElneDorController.this.activity.d();
                        }
                    }
                });
                return;
            }
            return;
        }
        OCRView oCRView = this.uiCallback;
        if (oCRView != null) {
            oCRView.onPermissionGranted();
        }
    }
}
