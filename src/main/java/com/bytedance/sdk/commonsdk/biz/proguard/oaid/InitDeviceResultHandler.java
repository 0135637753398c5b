/*
 * Handles the reply to a device-initialization request. onError records a level 4 failure event
 * and reports Z1012. onSuccess records the elapsed time, may save the raw body, parses it into
 * ZimInitRes and picks one of three outcomes. A 2003 code becomes a server error, and an
 * unparsable or invalid body becomes NET_RESPONSE_INVALID. A valid body builds an OSSConfig, which
 * is stored on the VerifySession singleton and also put, with the parsed wish settings, into the
 * JSON given to the callback.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.oaid;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.bytedance.sdk.commonsdk.biz.proguard.security.SecurityNative;
import com.bytedance.sdk.commonsdk.biz.proguard.face.VerifySession;
import com.bytedance.sdk.commonsdk.biz.proguard.utils.CommonUtils;
import com.veldavan.face.config.OSSConfig;
import com.veldavan.face.config.WishConfig;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.network.APICallback;
import com.veldavan.face.network.model.ZimInitRes;
import com.veldavan.face.utils.LogUtils;

import java.util.HashMap;

public final class InitDeviceResultHandler implements facadeverify.a {
    public final String logName;
    public final String sessionId;
    /**
     * Millisecond clock value taken when the request started; onSuccess subtracts it from the
     * current time, so a start of 1000 and a reply at 1450 logs initCost as "450".
     */
    public final long startTime;
    public final APICallback callback;

    public InitDeviceResultHandler(String str, long j, String str2, APICallback apiCallback) {
        this.sessionId = str;
        this.startTime = j;
        this.logName = str2;
        this.callback = apiCallback;
    }

    @Override
    public final void onError(int i, String str, Object obj, String str2) {
        // The callback, if present, gets the fixed code Z1012 with the same message and no extra
        // data.
        RecordService.getInstance().recordEvent(4, "InitDeviceResFail", "status", "error", "errMsg", str);
        if (this.callback != null) {
            this.callback.onError("Z1012", str, null);
        }
    }

    @Override
    public final void onSuccess(int i, String str, Object obj, String str2) {
        String str3 = this.sessionId;
        SecurityNative.c(1981886512, str3);
        String[] strArr = new String[4];
        strArr[0] = "status";
        strArr[1] = "success";
        strArr[2] = "initCost";
        strArr[3] = String.valueOf(System.currentTimeMillis() - this.startTime);
        RecordService.getInstance().recordEvent(2, "InitDeviceResOK", strArr);
        // Any Throwable from saving the raw body is swallowed, so logging can never stop the
        // response from being parsed and delivered.
        try {
            if (LogUtils.needLog()) {
                LogUtils.save(str3, this.logName, str);
            }
        } catch (Throwable th) {
        }
        ZimInitRes zimInitRes = CommonUtils.parseJson(ZimInitRes.class, str);
        // The 2003 check runs before isValid, so a 2003 reply is reported as a server error even
        // if it would fail validation; a null parse result skips it and lands on
        // NET_RESPONSE_INVALID.
        if (zimInitRes == null || !"2003".equals(zimInitRes.Code)) {
            if (zimInitRes == null || !zimInitRes.isValid()) {
                if (this.callback != null) {
                    this.callback.onError("NET_RESPONSE_INVALID", str, null);
                }
                return;
            }
            if (zimInitRes.resultObject != null) {
                VerifySession.getInstance().putParam(zimInitRes.resultObject.RetCodeSub, zimInitRes.resultObject.RetMessageSub);
            }
            if (this.callback != null) {
                OSSConfig oSSConfig = new OSSConfig();
                oSSConfig.AccessKeyId = zimInitRes.getAccessKeyId();
                oSSConfig.AccessKeySecret = zimInitRes.getAccessKeySecret();
                oSSConfig.SecurityToken = zimInitRes.getSecurityToken();
                // A null or empty bucket name is replaced by the placeholder "emptyBucketName", so
                // neither the session's bucketName nor the serialized config carries an empty
                // value.
                if (TextUtils.isEmpty(zimInitRes.getBucketName())) {
                    oSSConfig.BucketName = "emptyBucketName";
                } else {
                    oSSConfig.BucketName = zimInitRes.getBucketName();
                }
                oSSConfig.FileNamePrefix = zimInitRes.getFileName();
                oSSConfig.OssEndPoint = zimInitRes.getOssEndPoint();
                oSSConfig.useOSSAsPossible = true;
                oSSConfig.backupOssEndPoint = zimInitRes.getBackupOssEndPoint();
                oSSConfig.backupBucketName = zimInitRes.getBackupBucketName();
                // The session singleton keeps both the bucket name and the whole config for later
                // steps, but this only happens when a callback is present.
                VerifySession instance = VerifySession.getInstance();
                instance.bucketName = oSSConfig.BucketName;
                instance.ossConfig = oSSConfig;
                WishConfig parse = WishConfig.parse(zimInitRes.getWishContent(), zimInitRes.getControlConfig());
                // Both nested configs become JSON strings on resultObject before resultObject
                // itself is serialized, so the callback receives them inside the single "data"
                // entry.
                zimInitRes.resultObject.wishControlBiz = parse != null ? JSON.toJSONString(parse) : null;
                zimInitRes.resultObject.ossConfigBiz = JSON.toJSONString(oSSConfig);
                HashMap hashMap = new HashMap();
                hashMap.put("data", JSON.toJSONString(zimInitRes.resultObject));
                this.callback.onSuccess(hashMap);
            }
        } else if (this.callback != null) {
            this.callback.onError("2003", str, "SERVER");
        }
    }
}
