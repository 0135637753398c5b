/*
 * Handles the reply to a device verification request. onSuccess records a level 2 event with the
 * raw body and elapsed time, and may save the body under the request's certifyId. It then parses
 * the body into ZimValidateRes. A 2003 code becomes a server error, and a valid response stores
 * its sub-code on VerifySession and passes the serialized ResultObject as "data". Anything else
 * becomes Z1043, and onError passes the numeric status on as the code.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.oaid;

import com.alibaba.fastjson.JSON;
import com.bytedance.sdk.commonsdk.biz.proguard.validate.ValidateParams;
import com.bytedance.sdk.commonsdk.biz.proguard.face.VerifySession;
import com.bytedance.sdk.commonsdk.biz.proguard.utils.CommonUtils;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.network.APICallback;
import com.veldavan.face.network.model.ZimValidateRes;
import com.veldavan.face.utils.LogUtils;

import java.util.HashMap;

public final class VerifyDeviceResultHandler implements facadeverify.a {
    public final long startTime;
    public final String logName;
    /**
     * Only certifyId is read from the request, as the key the raw response is saved under.
     */
    public final ValidateParams request;
    public final APICallback callback;

    public VerifyDeviceResultHandler(long j, ValidateParams validateParams, String str, APICallback apiCallback) {
        this.startTime = j;
        this.request = validateParams;
        this.logName = str;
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
        String[] strArr = new String[6];
        strArr[0] = "status";
        strArr[1] = "true";
        strArr[2] = "content";
        strArr[3] = str;
        strArr[4] = "verifyCost";
        // Elapsed milliseconds since the request started, for example a start of 2000 and a reply
        // at 2300 gives "300".
        strArr[5] = String.valueOf(System.currentTimeMillis() - this.startTime);
        RecordService.getInstance().recordEvent(2, "VerifyDeviceResOK", strArr);
        try {
            if (LogUtils.needLog()) {
                LogUtils.save(this.request.certifyId, this.logName, str);
            }
        } catch (Throwable th) {
        }
        ZimValidateRes zimValidateRes = CommonUtils.parseJson(ZimValidateRes.class, str);
        APICallback apiCallback = this.callback;
        if (zimValidateRes != null && "2003".equals(zimValidateRes.Code)) {
            if (apiCallback != null) {
                apiCallback.onError("2003", str, "SERVER");
            }
            return;
        }
        // The sub-code is written to the session only for a valid response, and before the
        // callback is checked, so it is stored even when no callback is set.
        if (zimValidateRes != null && zimValidateRes.isValid()) {
            HashMap hashMap = new HashMap();
            hashMap.put("data", JSON.toJSONString(zimValidateRes.ResultObject));
            VerifySession.getInstance().putParam(zimValidateRes.getRetCodeSub(), zimValidateRes.getRetMessageSub());
            if (apiCallback != null) {
                apiCallback.onSuccess(hashMap);
            }
        } else if (apiCallback != null) {
            // The message argument carries the fixed text NET_RESPONSE_INVALID, and the raw body
            // goes in the third argument.
            apiCallback.onError("Z1043", "NET_RESPONSE_INVALID", str);
        }
    }
}
