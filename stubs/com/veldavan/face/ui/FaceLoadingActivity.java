// Stand-in for the Alibaba Cloud real-person verification SDK (face SDK), written for this build.
package com.veldavan.face.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.face.api.ZIMFacade;
import com.bytedance.sdk.commonsdk.biz.proguard.face.VerifySession;
import com.bytedance.sdk.commonsdk.biz.proguard.faceloading.FaceLoadingHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.faceloading.ProtocolInitCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.oaid.IdentifierHub;
import com.veldavan.face.api.IDTLoadingFragment;
import com.veldavan.face.baseverify.R;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.network.APICallback;
import com.veldavan.face.verify.DTFaceFacade;

import java.util.HashMap;
import java.util.Map;

/**
 * Loading page of a verification: fetches the protocol (InitDevice) and, once it and the page are
 * ready (messages 916 and 909 to {@link FaceLoadingHandler}), starts the verifier. Errors end the
 * session through VerifySession.notifyError.
 */
public class FaceLoadingActivity extends Activity {
    public static final String EXTRA_CERTIFY_ID = "certifyId";
    public static final String EXTRA_PARAMS = "extParams";

    /** Number of init attempts made in this process. */
    public static int f0;

    /** Guide page; null when no guide is shown. */
    public WebView a0;
    /** Loading page fragment; null when the plain progress view is used. */
    public IDTLoadingFragment b0;
    /** Set when the user asked for a retry. */
    public boolean d0;
    public Handler e0;

    private boolean setupDone;
    private boolean ended;
    private HashMap params = new HashMap();
    private String certifyId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        ProgressBar progressBar = new ProgressBar(this);
        progressBar.setId(R.id.web_progress_bar);
        root.addView(progressBar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);
        e0 = new Handler(Looper.getMainLooper(), new FaceLoadingHandler(this));
        certifyId = getIntent().getStringExtra(EXTRA_CERTIFY_ID);
        Object extras = getIntent().getSerializableExtra(EXTRA_PARAMS);
        if (extras instanceof HashMap) {
            params = (HashMap) extras;
        } else if (DTFaceFacade.S_EXTRAS != null) {
            params = DTFaceFacade.S_EXTRAS;
        }
        VerifySession.getInstance().setContext(this);
        if (TextUtils.isEmpty(certifyId)) {
            certifyId = VerifySession.getInstance().certifyId;
        }
        // No guide page in this build: the page counts as loaded at once.
        e0.sendEmptyMessage(909);
        a();
    }

    /** Requests the protocol for the session's certifyId. */
    public void a() {
        f0++;
        d0 = false;
        HashMap map = new HashMap();
        map.put("zimId", certifyId);
        map.put("metaInfo", ZIMFacade.getMetaInfos(this));
        final ProtocolInitCallback callback = new ProtocolInitCallback(this, certifyId);
        boolean sent;
        try {
            sent = IdentifierHub.getInstance().dispatchKey(map, new APICallback<Map>() {
                @Override
                public void onSuccess(Map result) {
                    String data = result != null ? (String) result.get("data") : null;
                    JSONObject object = TextUtils.isEmpty(data) ? null : JSON.parseObject(data);
                    if (object == null) {
                        callback.onError("Z1025", "empty init result");
                        return;
                    }
                    callback.onSuccess(object.getString("Protocol"), object.getString("ExtParams"), object.getString("wishControlBiz"));
                }

                @Override
                public void onError(String code, String message, String source) {
                    if ("SERVER".equals(source)) {
                        callback.onServerError(code, message);
                    } else {
                        callback.onError(code, message);
                    }
                }
            });
        } catch (Throwable th) {
            RecordService.getInstance().recordException(th);
            sent = false;
        }
        if (!sent) {
            q("Z1012");
        }
    }

    /** Retries the init after a failure the user chose to retry. */
    public void d() {
        if (d0) {
            a();
        }
    }

    /** Marks the protocol as accepted by this page. */
    public static void h(FaceLoadingActivity activity) {
        activity.setupDone = true;
    }

    /** Whether the page is still waiting to be shown (not yet set up and not ended). */
    public static boolean i(FaceLoadingActivity activity) {
        return !activity.setupDone && !activity.ended && !activity.isFinishing();
    }

    /** Whether the page has already ended, so a late protocol must be ignored. */
    public static boolean j(FaceLoadingActivity activity) {
        return activity.ended || activity.isFinishing();
    }

    /** Reports a successful init to the handler. */
    public void k() {
        Message message = Message.obtain(e0, 916);
        message.arg1 = 0;
        e0.sendMessage(message);
    }

    /** Closes the page: 1 from the close button, 0 from the back key; both count as the user's exit. */
    public void l(int source) {
        RecordService.getInstance().recordEvent(2, "userBack", "source", String.valueOf(source));
        r("Z1008");
    }

    /** The parameters the verification was started with. */
    public HashMap m() {
        return params;
    }

    /** Hides the guide page before the verifier starts. */
    public void n() {
        if (a0 != null) {
            a0.setVisibility(android.view.View.GONE);
        }
    }

    /** Shows the local guide page when there is one. */
    public void o() {
        if (a0 != null) {
            a0.setVisibility(android.view.View.VISIBLE);
        }
    }

    /** Shows the loading view. */
    public void p() {
        if (b0 != null) {
            b0.showLoadingView();
        }
    }

    /** Reports an error: it is passed through the handler (message 903), which may ask the user first. */
    public void q(String code) {
        Message message = Message.obtain(e0, 903, code);
        e0.sendMessage(message);
    }

    /** Ends the verification with code. */
    public void r(String code) {
        if (ended) {
            return;
        }
        ended = true;
        VerifySession.getInstance().notifyError(code, null);
        finish();
    }

    /** Shows a message box for code; returns false when none can be shown. */
    public boolean s(String code, final IDTLoadingFragment.IMessageBoxCB callback) {
        if (isFinishing() || ended) {
            return false;
        }
        new AlertDialog.Builder(this)
                .setMessage(code)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> callback.onOK())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> callback.onCancel())
                .show();
        return true;
    }

    @Override
    public void onBackPressed() {
        l(0);
    }
}
