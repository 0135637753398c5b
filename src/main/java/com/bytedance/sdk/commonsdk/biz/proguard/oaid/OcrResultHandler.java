/*
 * Handles the reply to an OCR identification request. onError passes the numeric status on as a
 * string code. onSuccess may save the raw body and parses it into ZimOcrIdentifyRes. It fills
 * missing name and number fields from their cert counterparts and stores the sub-result on
 * VerifySession. It then reports a 2003 server error, Z1042 for an unusable body, or the
 * serialized ResultObject under "data".
 */
package com.bytedance.sdk.commonsdk.biz.proguard.oaid;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.bytedance.sdk.commonsdk.biz.proguard.face.VerifySession;
import com.bytedance.sdk.commonsdk.biz.proguard.utils.CommonUtils;
import com.veldavan.face.network.APICallback;
import com.veldavan.face.network.model.ZimOcrIdentifyRes;
import com.veldavan.face.utils.LogUtils;

import java.util.HashMap;

public final class OcrResultHandler implements facadeverify.a {
    public final String logName;
    public final String sessionId;
    public final APICallback callback;

    public OcrResultHandler(String str, String str2, APICallback apiCallback) {
        this.sessionId = str;
        this.logName = str2;
        this.callback = apiCallback;
    }

    @Override
    public final void onError(int i, String str, Object obj, String str2) {
        if (this.callback != null) {
            this.callback.onError(String.valueOf(i), str, null);
        }
    }

    @Override
    public final void onSuccess(int i, String str, Object obj, String str2) {
        // Any Throwable while saving the body is swallowed so logging never blocks delivery.
        try {
            if (LogUtils.needLog()) {
                LogUtils.save(this.sessionId, this.logName, str);
            }
        } catch (Throwable th) {
        }
        ZimOcrIdentifyRes zimOcrIdentifyRes = CommonUtils.parseJson(ZimOcrIdentifyRes.class, str);
        if (!(zimOcrIdentifyRes == null || zimOcrIdentifyRes.ResultObject == null || zimOcrIdentifyRes.ResultObject.OcrInfo == null)) {
            // The fallback applies only when name is null or empty and certName is non-null: a
            // name of "" with certName "X" becomes "X", while a present name is kept. The same
            // rule holds for num and certNo below.
            if (TextUtils.isEmpty(zimOcrIdentifyRes.ResultObject.OcrInfo.name) && zimOcrIdentifyRes.ResultObject.OcrInfo.certName != null) {
                zimOcrIdentifyRes.ResultObject.OcrInfo.name = zimOcrIdentifyRes.ResultObject.OcrInfo.certName;
            }
            if (TextUtils.isEmpty(zimOcrIdentifyRes.ResultObject.OcrInfo.num) && zimOcrIdentifyRes.ResultObject.OcrInfo.certNo != null) {
                zimOcrIdentifyRes.ResultObject.OcrInfo.num = zimOcrIdentifyRes.ResultObject.OcrInfo.certNo;
            }
        }
        APICallback apiCallback = this.callback;
        // This check returns before the sub-code is stored on the session, so a 2003 reply leaves
        // VerifySession untouched.
        if (zimOcrIdentifyRes != null && "2003".equals(zimOcrIdentifyRes.Code)) {
            if (apiCallback != null) {
                apiCallback.onError("2003", str, "SERVER");
            }
            return;
        }
        // The sub-code is stored even when the response then fails isValid and ends in Z1042, and
        // even when no callback is set.
        if (zimOcrIdentifyRes != null && zimOcrIdentifyRes.ResultObject != null) {
            VerifySession instance = VerifySession.getInstance();
            ZimOcrIdentifyRes.ResultObjectInfo resultObjectInfo = zimOcrIdentifyRes.ResultObject;
            instance.putParam(resultObjectInfo.RetCodeSub, resultObjectInfo.RetMessageSub);
        }
        if (apiCallback != null) {
            if (zimOcrIdentifyRes == null || !zimOcrIdentifyRes.isValid()) {
                apiCallback.onError("Z1042", str, "SERVER");
                return;
            }
            HashMap hashMap = new HashMap();
            hashMap.put("data", JSON.toJSONString(zimOcrIdentifyRes.ResultObject));
            apiCallback.onSuccess(hashMap);
        }
    }
}
