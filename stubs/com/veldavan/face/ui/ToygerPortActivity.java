// Stand-in for the Alibaba Cloud real-person verification SDK (face SDK), written for this build.
package com.veldavan.face.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Base64;
import android.view.View;
import android.widget.FrameLayout;

import com.alipay.face.api.ZIMFacade;
import com.bytedance.sdk.commonsdk.biz.proguard.face.FaceCaptureController;
import com.bytedance.sdk.commonsdk.biz.proguard.face.ValidateCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.face.VerifySession;
import com.bytedance.sdk.commonsdk.biz.proguard.facecallbacks.ExitCloseCallBack;
import com.bytedance.sdk.commonsdk.biz.proguard.facecallbacks.FaceCallBackHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.facecallbacks.FacePresenter;
import com.bytedance.sdk.commonsdk.biz.proguard.facecallbacks.FaceTaskRunnable;
import com.bytedance.sdk.commonsdk.biz.proguard.facecallbacks.UploadFailureHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.upload.UploadEventListener;
import com.bytedance.sdk.commonsdk.biz.proguard.validate.ValidateParams;
import com.bytedance.sdk.commonsdk.biz.proguard.verify2.ForwardingUploadListener;
import com.bytedance.sdk.commonsdk.biz.proguard.verify2.VerifyTask;
import com.veldavan.face.camera.CameraSurfaceView;
import com.veldavan.face.ui.toyger.FaceShowFragment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Face-scan page (portrait): the face fragment with the front camera's preview, driven by the app's
 * FacePresenter and FaceCaptureController, with a prompt for each frame the engine judged. When the engine has passed a face (message 902) the best
 * frame is sent for validation (VerifyDevice); a pass ends the verification with Z5120.
 */
public class ToygerPortActivity extends Activity implements Handler.Callback {
    public FacePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setId(View.generateViewId());
        setContentView(root);
        getFragmentManager().beginTransaction().add(root.getId(), new FaceShowFragment()).commitNow();
    }

    /** Once the fragment's views exist: the camera preview and the presenter of the capture. */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        FaceShowFragment fragment = (FaceShowFragment) getFragmentManager().getFragments().get(0);
        CameraSurfaceView camera = new CameraSurfaceView(this, null);
        camera.init(this, true, false);
        fragment.getCameraContainer().addView(camera);
        presenter = new FacePresenter(this, fragment, fragment.getCameraContainer(), camera);
        fragment.mCloseCallBack = new ExitCloseCallBack(presenter);
        fragment.mDTCallBack = new FaceCallBackHandler(presenter);
        FaceCaptureController controller = FaceCaptureController.instance;
        controller.handler = new Handler(Looper.getMainLooper(), this);
        controller.cameraSource = camera.getCameraInterface();
        controller.resultCallback = (code, message) -> {
            VerifySession.getInstance().notifyError(code, message);
            finish();
        };
        camera.setCameraCallback(controller);
        controller.handler.post(new FaceTaskRunnable(presenter, 1));
    }

    /** Prompts for the engine's messages (ToygerFaceState.MSG_*). */
    private static final String[] TIPS = {"请保持不动", "请将脸移入框内", "光线太暗", "光线太亮"};

    @Override
    public boolean handleMessage(Message message) {
        if (message.what == 904 && message.arg1 >= 0 && message.arg1 < TIPS.length) {
            ((FaceShowFragment) presenter.mBizFragment).setTip(TIPS[message.arg1]);
        } else if (message.what == 902) {
            verify(FaceCaptureController.instance.verifyData.h);
        }
        return true;
    }

    /** Sends the captured face (JPEG) for validation. */
    private void verify(byte[] face) {
        VerifySession session = VerifySession.getInstance();
        ValidateParams params = new ValidateParams();
        params.certifyId = session.certifyId;
        params.context = this;
        params.protocolContent = session.getProtocolContent();
        params.metaInfo = ZIMFacade.getMetaInfos(this);
        params.certifyData = face == null ? null : Base64.encodeToString(face, Base64.NO_WRAP);
        VerifyTask task = new VerifyTask();
        task.callbacks = new CopyOnWriteArrayList<>(Arrays.asList(new UploadFailureHandler(presenter), new UploadEventListener() {
            @Override
            public void onSuccess() {
                presenter.sendErrorCode("Z5120");
            }

            @Override
            public void sendErrorCode(String code, String message) {
            }

            @Override
            public boolean onContentUploadFailed(VerifyTask verifyTask, List list) {
                return false;
            }
        }));
        task.listener = new ForwardingUploadListener(task);
        task.params = new HashMap<>();
        task.params.put("validateParams", params);
        task.params.put("callback", new ValidateCallback(1, task.listener));
        task.startVerify();
    }
}
