/*
 * Holds the state of one face-verify flow in a lazily created singleton. setProtocol installs the
 * server protocol, copies its token into FaceDataFrameInfo.info_cache and sets the simple-flags
 * detection switch. The getters then walk protocol, protocolContent and androidClientConfig with
 * null checks to answer config questions, falling back to defaults. getContext, notifyError and
 * the token methods share the context, bizCode, certifyId, guardToken and extInfo fields. Errors
 * go through notifyError, which logs them and delivers them to verifyCallback on the main thread.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.face;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.zoloz.toyger.SgomInfoManager;
import com.alipay.zoloz.toyger.blob.FaceDataFrameInfo;
import com.bytedance.sdk.commonsdk.biz.proguard.common.CacheCleaner;
import com.bytedance.sdk.commonsdk.biz.proguard.face2.DeviceUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.deviceid2.DeviceIdAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.faceloading.ActivityStack;
import com.bytedance.sdk.commonsdk.biz.proguard.security.SecurityNative;
import com.bytedance.sdk.commonsdk.biz.proguard.dispatch.MultiTaskRunnable;
import com.veldavan.face.api.IDTUIListener;
import com.veldavan.face.config.AndroidClientConfig;
import com.veldavan.face.config.AndroidDocConfig;
import com.veldavan.face.config.OSSConfig;
import com.veldavan.face.config.Protocol;
import com.veldavan.face.config.ProtocolContent;
import com.veldavan.face.config.SDKAction;
import com.veldavan.face.config.WishConfig;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.network.model.NetworkEnv;
import com.veldavan.face.verify.IFlowCheck;
import com.veldavan.face.verify.IOcrResultCallback;
import com.veldavan.face.verify.IVerifyResultCallBack;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/*
 * Singleton holding the state of a face-verify session: protocol, context,
 * callbacks and tokens.
 */
public final class VerifySession {

    public static volatile VerifySession instance;

    public String bizId;
    public String requestId;
    public WeakReference contextReported;
    public String bucketName;
    public String clientAppId;
    public String certifyId;
    /** JSON string that receives the current token in {@link #refreshToken()}. */
    public String extInfo;
    /** OSS path of the preview trace reported by the face engine ("previewTrace"). */
    public String ossPath;
    /** Whether the verify content is sent with its signature. */
    public boolean signContent;
    /** Name and number of the certificate confirmed by the user (sent once, then cleared). */
    public String certName;
    public String certNo;
    public Context context;
    public String guardToken;
    public String sceneId;
    public Protocol protocol;
    public OSSConfig ossConfig;
    public boolean debugEnabled;
    public WishConfig wishConfig;
    public Class activityClass;
    public Class moduleClass;
    public Class listenerClass;
    public boolean expired;
    public IDTUIListener uiListener;
    public Class resultClass;
    public Class callbackClass;
    public IOcrResultCallback ocrCallback;
    public IVerifyResultCallBack verifyCallback;
    public IFlowCheck flowCheck;
    public NetworkEnv networkEnv;
    public JSONObject extraJson;
    public boolean simpleMode;
    public final DeviceIdAdapter sessionCache = new DeviceIdAdapter(28);
    public int retryCount = 20;
    public int maxRetries = 20;
    public boolean enabled = true;
    /** Set once the missing-context error has been reported. */
    public final AtomicBoolean bizCode = new AtomicBoolean(false);
    public boolean cancelled = false;
    public boolean finished = false;
    public final HashMap params = new HashMap<>();
    public boolean started = false;
    /** -1 not yet evaluated, 1 near/far liveness enabled, 0 disabled. */
    public int livenessMode = -1;
    public String lastError = "";
    public long startTime = -1L;
    /**
     * Set at construction and regenerated by getSessionId if it is ever cleared to null.
     */
    public String sessionId = DeviceUtils.getSimpleLanguageTag();

    /**
     * Double-checked locking on the volatile field, so only one instance is created even when
     * threads race.
     */
    public static VerifySession getInstance() {
        if (instance == null) {
            synchronized (VerifySession.class) {
                if (instance == null) {
                    instance = new VerifySession();
                }
            }
        }
        return instance;
    }

    public static boolean isEkyc() {
        return "EKYC".equals(null);
    }

    /**
     * Null keys are dropped quietly. Null values are stored, because HashMap accepts them.
     */
    public final void putParam(String key, String value) {
        if (key != null) {
            params.put(key, value);
        }
    }

    public final void notifyError(String errorCode, String errorMsg) {
        // This code alone clears the cache. The context used comes from getContext, which may
        // itself report Z1045 once if no context has been set.
        if ("Z1040".equals(errorCode)) {
            CacheCleaner.clean(getInstance().getContext());
        }
        RecordService.getInstance().recordEvent(2, "sendErrorCode", "errCode", errorCode);
        // The event log is flushed right away only when file logging is off.
        if (!RecordService.NEED_FILE_LOG) {
            RecordService.getInstance().flush(true);
        }
        // The callback always runs on the main thread. Other threads post a MultiTaskRunnable with
        // the code and message, while the main thread calls sendResAndExit directly and skips the
        // call if no callback is set.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            new Handler(Looper.getMainLooper()).post(new MultiTaskRunnable(this, errorCode, errorMsg, 7));
        } else if (verifyCallback != null) {
            verifyCallback.sendResAndExit(errorCode, errorMsg);
        }
    }

    /**
     * Returns true only for a non-empty certifyId that differs from the session's, ignoring case.
     * With session "abc", "ABC" gives false, "xyz" gives true and is logged with the duration as
     * cost, and null or "" gives false.
     */
    public final boolean checkExpired(long duration, String certifyId, String action) {
        if (!TextUtils.isEmpty(certifyId) && !certifyId.equalsIgnoreCase(this.certifyId)) {
            RecordService.getInstance()
                    .recordEvent(
                            4,
                            "expiredCertification",
                            "certifyId",
                            certifyId,
                            "actionName",
                            action,
                            "cost",
                            String.valueOf(duration),
                            "errMsg",
                            TextUtils.isEmpty(null) ? "NULL" : null);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns null if protocol or protocolContent is missing. Most config getters below build on
     * this.
     */
    public final AndroidClientConfig getClientConfig() {
        Protocol p = protocol;
        if (p != null) {
            ProtocolContent content = p.protocolContent;
            return (content != null) ? content.androidClientConfig : null;
        }
        return null;
    }

    public final ProtocolContent getProtocolContent() {
        Protocol p = protocol;
        if (p != null) {
            return p.protocolContent;
        }
        return null;
    }

    public final String getSessionId() {
        // Regenerates the id lazily, so callers never get null here.
        if (sessionId == null) {
            sessionId = DeviceUtils.getSimpleLanguageTag();
        }
        return sessionId;
    }

    public final String getGuardToken() {
        // The previous guardToken is kept when the native call returns an empty token, so a good
        // token is never overwritten with an empty one.
        String token = SecurityNative.getToken(certifyId);
        if (!token.isEmpty()) {
            guardToken = token;
        }
        return guardToken;
    }

    public Context getContext() {
        // Falls back to the top activity, stored as its application context by setContext. The
        // result can still be null if no activity is on the stack.
        if (context == null) {
            setContext(ActivityStack.instance.getTopActivity());
            // getAndSet makes the Z1045 error report at most once per session object, however
            // often the context is missing.
            if (!bizCode.getAndSet(true)) {
                notifyError("Z1045", (String) null);
            }
        }
        return context;
    }

    public final OSSConfig getOssConfig() {
        // An explicitly set ossConfig wins. Otherwise the protocol's dtOSSConfig is used, and
        // bucketName is updated from it as a side effect.
        OSSConfig cfg = ossConfig;
        if (cfg != null) {
            return cfg;
        }
        Protocol p = protocol;
        OSSConfig dtOss = (p != null && p.protocolContent != null)
                ? p.protocolContent.dtOSSConfig
                : null;
        if (dtOss != null) {
            bucketName = dtOss.BucketName;
        }
        return dtOss;
    }

    public final Context getWeakContext() { return contextReported != null ? (Context) contextReported.get() : null; }

    public final String getSuitableType() {
        AndroidClientConfig cfg = getClientConfig();
        if (cfg != null) {
            // Falls back to "0" when the config, the tag map or the key is missing.
            HashMap<String, String> tags = cfg.suitable;
            if (tags != null && tags.containsKey("suitableType")) {
                return tags.get("suitableType");
            }
        }
        return "0";
    }

    public final String getCertifyId() { return certifyId; }

    public final boolean isSpecialUi() {
        AndroidClientConfig cfg = getClientConfig();
        return cfg != null && cfg.getUi() == 993;
    }

    public final boolean isNfcDoc() {
        Protocol p = protocol;
        if (p != null) {
            ProtocolContent content = p.protocolContent;
            if (content != null) {
                AndroidDocConfig cfg = content.docConfig;
                // True only when the doc config's collection opType is exactly "NFC". Any missing
                // link in the chain gives false.
                if (cfg != null && cfg.getColl() != null) {
                    return "NFC".equals(protocol.protocolContent.docConfig.getColl().opType);
                }
            }
        }
        return false;
    }

    public final boolean isNearFarLiveness() {
        // The result is cached in livenessMode once a config with an algorithm block exists, and
        // it is not recomputed when setProtocol installs a new protocol. Without an algorithm
        // block it stays -1 and is checked again on the next call.
        if (livenessMode == -1) {
            AndroidClientConfig cfg = getInstance().getClientConfig();
            if (cfg != null) {
                JSONObject algo = cfg.getAlgorithm();
                if (algo != null) {
                    JSONArray combos = algo.getJSONArray("liveness_combination");
                    livenessMode = (combos != null && combos.contains("NearFarLiveness")) ? 1 : 0;
                }
            }
        }
        return livenessMode == 1;
    }

    public final boolean hasOcrAction() {
        AndroidClientConfig cfg = getClientConfig();
        if (cfg == null) {
            return false;
        }
        ArrayList<SDKAction> actions = cfg.getSdkActionList();
        // Matches action names ignoring case, so "OCR" and "ocr" both count.
        if (actions != null && actions.size() > 0) {
            for (SDKAction action : actions) {
                if ("ocr".equalsIgnoreCase(action.actionName)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final void setProtocol(Protocol p) {
        // startTime goes back to -1 for each new protocol, but livenessMode keeps its earlier
        // answer.
        startTime = -1L;
        protocol = p;
        if (p != null) {
            ProtocolContent content = p.protocolContent;
            if (content != null) {
                AndroidClientConfig cfg = content.androidClientConfig;
                // A non-empty client-config token takes priority over the content-level token.
                // With content but no client config, the content token is used.
                String token = (cfg != null && !TextUtils.isEmpty(cfg.token))
                        ? protocol.protocolContent.androidClientConfig.token
                        : protocol.protocolContent.token;
                FaceDataFrameInfo.info_cache = token;
            }
        }
        AndroidClientConfig cfg = getClientConfig();
        if (cfg == null) {
            SgomInfoManager.setSimpleFlagsDetect(true);
        } else {
            JSONObject flags = cfg.getSimpleFlags();
            // Detection is turned off only when the flags object exists, contains "enable" and
            // that value is false. A missing config, flags object or key leaves it on.
            if (flags == null
                    || !flags.containsKey("enable")
                    || flags.getBooleanValue("enable")) {
                SgomInfoManager.setSimpleFlagsDetect(true);
            } else {
                SgomInfoManager.setSimpleFlagsDetect(false);
            }
        }
    }

    public final void setContext(Context context) {
        // Only the first non-null context is kept, and it is stored as its application context so
        // no activity is held.
        if (this.context == null && context != null) {
            this.context = context.getApplicationContext();
        }
    }

    public final void setModuleClass(Class moduleClass) {
        this.moduleClass = moduleClass;
    }

    public final void setSuitableType(String suitableType) {
        AndroidClientConfig cfg = getClientConfig();
        if (cfg != null) {
            cfg.suitable.put("suitableType", suitableType);
        }
    }

    /**
     * Returns the current token and writes it into {@link #extInfo}: the guard
     * token normally, the apdid token in eKYC mode.
     */
    public final String refreshToken() {
        // The token is merged into extInfo only when extInfo parses as a JSON object. Otherwise
        // extInfo stays unchanged and the token is still returned. For example, {"a":1} becomes
        // {"a":1,"guardToken":"T"}.
        if (!isEkyc()) {
            String token = getGuardToken();
            if (!TextUtils.isEmpty(extInfo)) {
                try {
                    JSONObject json = JSON.parseObject(extInfo);
                    json.put("guardToken", token);
                    extInfo = json.toJSONString();
                } catch (Throwable ignored) {
                }
            }
            return token;
        }
        String token = SecurityNative.getToken(certifyId);
        if (!TextUtils.isEmpty(extInfo)) {
            try {
                JSONObject json = JSON.parseObject(extInfo);
                json.put("apdidToken", token);
                extInfo = json.toJSONString();
            } catch (Throwable ignored) {
            }
        }
        return token;
    }
}
