/*
 * Turns the server's reply to a device verification request into callback calls, event records and
 * a status string in FaceDataFrameInfo.info_cache. onError reports a failed request. onSuccess
 * parses the body into a ZimValidateRes and picks one of three outcomes: a server error for code
 * "2003", a validation failure for a missing, invalid or non-"Z5120" reply, and success otherwise.
 * Every path sets the cache string and then calls SgomInfoManager.updateSgomInfo with the same
 * arguments.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.oaid;

import com.alipay.zoloz.toyger.SgomInfoManager;
import com.alipay.zoloz.toyger.blob.FaceDataFrameInfo;
import com.bytedance.sdk.commonsdk.biz.proguard.face.VerifySession;
import com.bytedance.sdk.commonsdk.biz.proguard.text.TextBuilder;
import com.bytedance.sdk.commonsdk.biz.proguard.utils.CommonUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.validate.ValidateParams;
import com.bytedance.sdk.commonsdk.biz.proguard.verify.VerifyCallback;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.network.model.ZimValidateRes;
import com.veldavan.face.utils.LogUtils;

/**
 * Handles the response of the NFC device verification request.
 */
public final class NfcVerifyCallback implements facadeverify.a {


    public final ValidateParams session;
    /**
     * Used as the log tag when LogUtils saves the reply text.
     */
    public final String tag;
    public final VerifyCallback callback;
    /**
     * Wall-clock start in milliseconds. onSuccess subtracts it from the current time to record
     * verifyCost; for example, a start of 1000 and a current time of 1850 give "850".
     */
    public final long startTime;

    public NfcVerifyCallback(long startTime,ValidateParams params, String tag, VerifyCallback verifyCallback) {
        this.startTime = startTime;
        this.session = params;
        this.tag = tag;
        this.callback = verifyCallback;
    }

    /**
     * Records the failure event and forwards the numeric code as a string to the callback when one
     * is set, so 500 becomes "500". It then marks the cache with certifyId followed by ".Z1012.".
     */
    @Override
    public void onError(int i, String str, Object obj, String str2) {
        RecordService.getInstance().recordEvent(4, "NfcVerifyDeviceResError", "status", "false", "errMsg", str);
        VerifyCallback verifyCallback = callback;
        if (verifyCallback != null) {
            verifyCallback.onError("" + i, str);
        }
        FaceDataFrameInfo.info_cache = TextBuilder.concat(session.certifyId, ".Z1012.");
        SgomInfoManager.updateSgomInfo(294245281, null);
    }

    @Override
    public void onSuccess(int i, String str, Object obj, String str2) {
        ZimValidateRes zimValidateRes = CommonUtils.parseJson(ZimValidateRes.class, str);
        long currentTimeMillis = System.currentTimeMillis() - startTime;

        String str3 = zimValidateRes != null ? zimValidateRes.toString() : "zimValidateRes is null";
        RecordService.getInstance().recordEvent(2, "NfcVerifyDeviceResOK", "status", "true", "content", str3, "verifyCost", String.valueOf(currentTimeMillis));
        // Logging is wrapped so that a logging failure cannot stop the callbacks below.
        try {
            if (LogUtils.needLog()) {
                LogUtils.save(session.certifyId, tag, str3);
            }
        } catch (Throwable ignored) {
        }
        VerifyCallback verifyCallback2 = callback;
        // Code "2003" is checked before validity, so it is reported as a server error with the raw
        // body even when the reply would not pass isValid.
        if (zimValidateRes != null && "2003".equals(zimValidateRes.Code)) {
            if (verifyCallback2 != null) {
                verifyCallback2.onServerError("2003", str);
            }
            FaceDataFrameInfo.info_cache = TextBuilder.concat(session.certifyId, ".2003.");
            SgomInfoManager.updateSgomInfo(294245281, null);
        } else if (zimValidateRes == null || !zimValidateRes.isValid() || !"Z5120".equals(zimValidateRes.getRetCodeSub())) {

            // A missing or invalid reply uses NET_RESPONSE_INVALID as both code and message, while
            // a valid reply with another sub code passes its own sub code and message. The pair is
            // also stored in VerifySession.
            String str4 = (zimValidateRes == null || !zimValidateRes.isValid()) ? "NET_RESPONSE_INVALID" : zimValidateRes.getRetCodeSub();
            str3 = (zimValidateRes == null || !zimValidateRes.isValid()) ? "NET_RESPONSE_INVALID" : zimValidateRes.getRetMessageSub();
            VerifySession.getInstance().putParam(str4, str3);
            if (verifyCallback2 != null) {
                verifyCallback2.onValidateFail(str4, str3, str);
            }
            // For example, certifyId "c1" and sub code "X" give "c1.X.".
            FaceDataFrameInfo.info_cache = session.certifyId + "." + str4 + ".";
            SgomInfoManager.updateSgomInfo(294245281, null);
            return;
        } else {
            VerifySession.getInstance().putParam(zimValidateRes.getRetCodeSub(), zimValidateRes.getRetMessageSub());
            if (verifyCallback2 != null) {
                verifyCallback2.onSuccess();
            }
            // The success cache string joins certifyId, ProductRetCode and ValidationRetCode with
            // dots and has no trailing dot.
            FaceDataFrameInfo.info_cache = session.certifyId + "." + zimValidateRes.ResultObject.ProductRetCode + "." + zimValidateRes.ResultObject.ValidationRetCode;
            SgomInfoManager.updateSgomInfo(294245281, null);
        }
    }
}
