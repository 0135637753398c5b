/*
 * Receives the result of the protocol request and prepares the session for verification. Either
 * error callback logs the code and message and passes the code to q. On success the protocol JSON
 * is parsed with fastjson, checked for validity and for a client or document config, checked
 * against the wish config, and stored in VerifySession. Then, when j returns false, it applies the
 * ext-param switches and the upload and log settings, and ends with k, or with Z1034 when free
 * storage is low in a wish flow. Any parse or setup exception ends in Z1025.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.faceloading;

import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import baseverify.ProtocolCallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.zoloz.toyger.SgomInfoManager;
import com.bytedance.sdk.commonsdk.biz.proguard.face2.FaceUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.face2.RequestHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.face.VerifySession;
import com.bytedance.sdk.commonsdk.biz.proguard.storage.KeyValueStore;
import com.veldavan.face.config.AndroidClientConfig;
import com.veldavan.face.config.Coll;
import com.veldavan.face.config.FaceConfig;
import com.veldavan.face.config.GuideConfig;
import com.veldavan.face.config.Protocol;
import com.veldavan.face.config.ProtocolContent;
import com.veldavan.face.config.ToygerExtConfig;
import com.veldavan.face.config.Upload;
import com.veldavan.face.config.WishConfig;
import com.veldavan.face.log.MemoryService;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.ui.FaceLoadingActivity;

public final class ProtocolInitCallback implements ProtocolCallback {
    public final FaceLoadingActivity activity;
    /**
     * Handed to Protocol.parse after the JSON has been mapped.
     */
    public final String configKey;

    public ProtocolInitCallback(FaceLoadingActivity faceLoadingActivity, String str) {
        this.activity = faceLoadingActivity;
        this.configKey = str;
    }

    @Override // baseverify.ProtocolCallback
    public final void onError(String str, String str2) {
        // String.valueOf turns a null code into the text null in the log, while q still receives
        // the raw value.
        RecordService.getInstance().recordEvent(4, "netInitRes", "netSuccess", "false", "code", String.valueOf(str), "msg", str2);
        this.activity.q(str);
    }

    @Override // baseverify.ProtocolCallback
    public final void onServerError(String str, String str2) {
        RecordService.getInstance().recordEvent(4, "netInitRes", "status", str, "msg", str2);
        this.activity.q(str);
    }

    @Override // baseverify.ProtocolCallback
    public final void onSuccess(final String str, final String str2, final String str3) {
        final FaceLoadingActivity faceLoadingActivity = this.activity;
        RecordService.getInstance().recordEvent(2, "netInitRes", "netSuccess", "true");
        try {
            RecordService.getInstance().recordEvent(1, "netInitRes", "protocol", str, "extParams", str2);
            // The raw string is logged before parsing, so it is recorded even when parsing throws
            // into the outer catch.
            Protocol protocol = JSON.parseObject(str, Protocol.class);
            protocol.parse(this.configKey);
            protocol.parseExtParams(str2);
            // An invalid protocol stops here with Z1025, before anything is stored in the session.
            if (!protocol.isValid()) {
                RecordService.getInstance().recordEvent(2, "netInitRes", "parseResult", "false", "protocol", str);
                faceLoadingActivity.q("Z1025");
                return;
            }
            ProtocolContent protocolContent = protocol.protocolContent;
            // Content needs a client config or a document config; otherwise it is logged at the
            // bottom and ends in Z1025.
            if (protocolContent != null && (protocolContent.androidClientConfig != null || protocolContent.docConfig != null)) {
                final WishConfig wishConfig = JSON.parseObject(str3, WishConfig.class);
                // A non-empty result from the wish check is itself the error code passed to q.
                String checkWishProtocol = ToygerExtConfig.checkWishProtocol(wishConfig, protocol, str);
                if (!TextUtils.isEmpty(checkWishProtocol)) {
                    faceLoadingActivity.q(checkWishProtocol);
                    return;
                }
                VerifySession verifySession = VerifySession.getInstance();
                // A present wish config resets the FaceUtils guide config, face config and ext
                // params to fresh empty objects before the protocol is stored.
                if (wishConfig != null) {
                    verifySession.getClass();
                    FaceConfig previousFaceConfig = FaceUtils.faceConfig;
                    FaceUtils.guideConfig = new GuideConfig();
                    FaceUtils.faceConfig = new FaceConfig();
                    FaceUtils.extParams = new JSONObject();
                }
                // wishConfig is assigned even when null, replacing any earlier value.
                verifySession.wishConfig = wishConfig;
                VerifySession.getInstance().setProtocol(protocol);
                ToygerExtConfig.checkProtocol();

                // The setup below runs only when j returns false; otherwise the method returns
                // with the protocol stored and k never called.
                if (!FaceLoadingActivity.j(faceLoadingActivity)) {
                    MemoryService.getInstance().init();
                    FaceLoadingActivity.h(faceLoadingActivity);

                    // Store the backup domain switches from the client ext params.
                    AndroidClientConfig clientConfig = VerifySession.getInstance().getClientConfig();
                    if(clientConfig!=null){
                        JSONObject extParams = clientConfig.clientExtParams;
                        if(extParams!=null){
                            // Each switch is copied when the key is present and written as null
                            // when absent; with no client config or no ext params nothing is
                            // written.
                            if (extParams.containsKey("NEED_BACKUP_URL")) {
                                KeyValueStore.put("NEED_BACKUP_URL", extParams.getString("NEED_BACKUP_URL"));
                            }else {
                                KeyValueStore.put("NEED_BACKUP_URL", null);
                            }
                        }
                    }

                    if(clientConfig!=null){
                        JSONObject extParams2 = clientConfig.clientExtParams;
                        if(extParams2!=null){
                            if (extParams2.containsKey("USE_BACKUP_DOMAIN_WHEN_TIMEOUT")) {
                                KeyValueStore.put("USE_BACKUP_DOMAIN_WHEN_TIMEOUT", extParams2.getString("USE_BACKUP_DOMAIN_WHEN_TIMEOUT"));
                            }else {
                                KeyValueStore.put("USE_BACKUP_DOMAIN_WHEN_TIMEOUT", null);
                            }
                        }
                    }

                    // Upload and log settings apply only when the client config has a Coll
                    // section.
                    if (clientConfig != null && clientConfig.getColl() != null) {
                        Upload upload = clientConfig.getUpload();
                        if (upload != null) {
                            // encryptionDegrade is inverted into enabled, and chameleonFrameEnable
                            // is copied into simpleMode.
                            VerifySession.getInstance().enabled = !upload.encryptionDegrade;
                            boolean chameleonFrameEnable = upload.chameleonFrameEnable;

                            VerifySession.getInstance().simpleMode = chameleonFrameEnable;
                        }
                        try {
                            AndroidClientConfig config = VerifySession.getInstance().getClientConfig();
                            boolean needFileLog = false;
                            if (config != null && config.clientExtParams != null) {
                                // LOG_UPLOAD in the ext params wins over Coll.logUpload, and file
                                // logging is on only for 1: ext 0 with Coll 1 gives false, a
                                // missing ext value with Coll 1 gives true.
                                Integer logUpload = config.clientExtParams.getInteger("LOG_UPLOAD");
                                Coll coll = config.getColl();
                                if (logUpload == null && coll != null) {
                                    logUpload = coll.logUpload;
                                }
                                needFileLog = logUpload != null && logUpload == 1;
                            }

                            // NEED_FILE_LOG is set before initLogEnv; a failure in either is
                            // logged and setup continues.
                            RecordService.NEED_FILE_LOG = needFileLog;
                            RecordService.getInstance().initLogEnv();
                        } catch (Throwable th) {
                            RecordService.getInstance().recordException(th);
                        }
                    }
                    RequestHelper.init(faceLoadingActivity);
                    long l = 100;
                    SgomInfoManager.updateSgomInfo(2030369949, null);
                    RecordService.getInstance().recordEvent(2, "netInitRes", "parseResult", "true");
                    // Without a wish config the storage check is skipped and k runs at once.
                    if (wishConfig == null) {
                        faceLoadingActivity.k();
                        return;
                    }
                    try {
                        // Free space on the data partition in MB; stays 100 if it can't be read.
                        try {
                            l = new StatFs(Environment.getDataDirectory().getPath()).getAvailableBytes() / 1024 / 1024;
                        } catch (Throwable unused) {
                        }
                        // Below 100 MB free, e.g. 80, the flow ends with Z1034; 100 or more calls
                        // k.
                        if (l < 100) {
                            faceLoadingActivity.q("Z1034");
                            return;
                        } else {
                            faceLoadingActivity.k();
                            return;
                        }
                    } catch (Exception e) {
                        RecordService.getInstance().recordEvent(2, "netInitRes", "parseSuccess", "false", "protocol", str, "msg", RecordService.getStackTraceString(e));
                        faceLoadingActivity.q("Z1025");
                        return;
                    }
                }
                return;
            }
            // Reached when protocolContent is null or has neither config.
            RecordService.getInstance().recordEvent(2, "protocolContent", "protocolContent", "null", "protocol", str);
            faceLoadingActivity.q("Z1025");
        } catch (Exception e2) {
            // Exceptions from parsing, validation or setup are logged with the raw protocol and
            // stack trace and end in Z1025.
            RecordService.getInstance().recordEvent(2, "netInitRes", "parseSuccess", "false", "protocol", str, "msg", RecordService.getStackTraceString(e2));
            faceLoadingActivity.q("Z1025");
        }
    }
}
