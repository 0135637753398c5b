// Stand-in for the Alibaba Cloud real-person verification SDK (face SDK), written for this build.
package com.alipay.face.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.bytedance.sdk.commonsdk.biz.proguard.face.VerifySession;
import com.bytedance.sdk.commonsdk.biz.proguard.faceverify.FaceVerifyHub;
import com.bytedance.sdk.commonsdk.biz.proguard.oaid.IdentifierHub;
import com.veldavan.face.network.model.NetworkEnv;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.ui.FaceLoadingActivity;
import com.veldavan.face.verify.DTFaceFacade;
import com.veldavan.face.verify.IVerifyResultCallBack;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Public entry of the face verification: install once, send {@link #getMetaInfos} to the server to
 * obtain a certifyId, then {@link #verify} it. The result arrives once through the ZIMCallback.
 */
public class ZIMFacade {
    public static final String SDK_VERSION = "1.0.0";

    /** Result codes handed to the host app. */
    public static final int CODE_SUCCESS = 1000;
    public static final int CODE_SYSTEM_ERROR = 1001;
    public static final int CODE_INTERRUPTED = 1003;
    public static final int CODE_NETWORK_ERROR = 2002;
    public static final int CODE_VERIFY_FAILED = 2006;

    public final Context context;

    public ZIMFacade(Context context) {
        this.context = context;
    }

    /** Binds the SDK session to the application. */
    public static void install(Context context) {
        if (context == null) {
            return;
        }
        VerifySession session = VerifySession.getInstance();
        session.setContext(context);
        RecordService.getInstance().initLogEnv();
        if (session.networkEnv == null) {
            session.networkEnv = new NetworkEnv();
        }
        IdentifierHub hub = IdentifierHub.getInstance();
        if (hub.primary == null) {
            // The face role of FaceVerifyHub is kind 26 (a NetworkEnv); getInstance is the app's
            // load-state registry and must keep its CrashContext.
            hub.primary = new FaceVerifyHub(26);
        }
        HashMap params = new HashMap();
        params.put("networkEnv", session.networkEnv);
        hub.init(context.getApplicationContext(), params);
    }

    /** Device and app description the server needs to issue a certifyId, as a JSON string. */
    public static String getMetaInfos(Context context) {
        JSONObject meta = new JSONObject();
        meta.put("deviceType", "android");
        meta.put("deviceBrand", Build.BRAND);
        meta.put("deviceModel", Build.MODEL);
        meta.put("osVersion", Build.VERSION.RELEASE);
        meta.put("sdkVersion", SDK_VERSION);
        if (context != null) {
            meta.put("appName", context.getPackageName());
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                meta.put("appVersion", info.versionName);
            } catch (Throwable ignored) {
                meta.put("appVersion", "");
            }
        }
        meta.put("bioMetaInfo", "4.1.0:" + Build.VERSION.SDK_INT + ",0");
        return meta.toJSONString();
    }

    /**
     * Starts the verification of certifyId. useMsgBox asks for message boxes on errors; extParams
     * are kept for the face pages. The callback gets exactly one response.
     */
    public void verify(String certifyId, boolean useMsgBox, Map<String, String> extParams, final ZIMCallback callback) {
        if (TextUtils.isEmpty(certifyId) || context == null) {
            deliver(callback, new ZIMResponse(CODE_SYSTEM_ERROR, "Z1001", "certifyId or context missing"));
            return;
        }
        VerifySession session = VerifySession.getInstance();
        session.setContext(context);
        session.contextReported = new WeakReference(context);
        session.certifyId = certifyId;
        session.debugEnabled = useMsgBox;
        session.finished = false;
        session.started = true;
        session.protocol = null;
        session.ocrCallback = session.sessionCache;
        session.verifyCallback = new IVerifyResultCallBack() {
            private boolean sent;

            @Override
            public void sendResAndExit(String code, String message) {
                if (sent) {
                    return;
                }
                sent = true;
                VerifySession.getInstance().finished = true;
                deliver(callback, new ZIMResponse(toZimCode(code), code, message));
            }
        };
        HashMap extras = new HashMap();
        if (extParams != null) {
            extras.putAll(extParams);
        }
        DTFaceFacade.S_EXTRAS = extras;
        Intent intent = new Intent(context, FaceLoadingActivity.class);
        intent.putExtra(FaceLoadingActivity.EXTRA_CERTIFY_ID, certifyId);
        intent.putExtra(FaceLoadingActivity.EXTRA_PARAMS, extras);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Maps an SDK result code to the host code: Z5120 passes, user exits interrupt, transport codes are network errors. */
    public static int toZimCode(String code) {
        if (code == null) {
            return CODE_SYSTEM_ERROR;
        }
        if ("Z5120".equals(code)) {
            return CODE_SUCCESS;
        }
        if (code.matches("[0-9]+")) {
            return Integer.parseInt(code);
        }
        if ("Z1008".equals(code) || "Z1005".equals(code) || "Z1019".equals(code)) {
            return CODE_INTERRUPTED;
        }
        if ("Z1012".equals(code) || "Z1040".equals(code) || "Z1043".equals(code) || code.startsWith("NET_")) {
            return CODE_NETWORK_ERROR;
        }
        if (code.startsWith("Z5")) {
            return CODE_VERIFY_FAILED;
        }
        return CODE_SYSTEM_ERROR;
    }

    static void deliver(final ZIMCallback callback, final ZIMResponse response) {
        if (callback == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            callback.response(response);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.response(response);
                }
            });
        }
    }
}
