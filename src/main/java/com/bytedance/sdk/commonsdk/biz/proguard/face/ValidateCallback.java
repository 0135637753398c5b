/*
 * Receives network results and routes them by type. Type 0 serves SessionRunnable's camera
 * collection: success passes the returned string to faceService.updateNativeState, and an error
 * passes an empty string. Any other type serves face validation: the "data" string is parsed into
 * a ZimValidateResponse, and its retCodeSub decides between success and a validation failure on
 * the VerifyCallback. Errors are logged and then split into server and other errors.
 * callbackTarget must match the type, because each branch casts it without checking.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.face;

import com.alibaba.fastjson.JSON;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.network.APICallback;
import com.veldavan.face.network.model.ZimValidateResponse;
import com.veldavan.toyger.base.face.ToygerFaceService;

import java.util.Map;

import com.bytedance.sdk.commonsdk.biz.proguard.verify.VerifyCallback;

/*
 * APICallback shared by two call sites, chosen by {@code type}:
 * 0 passes the result to the face service of a SessionRunnable's controller,
 * any other value parses a validation response for a VerifyCallback.
 */
public final class ValidateCallback implements APICallback {

    public final int type;

    /** A SessionRunnable for type 0, a VerifyCallback otherwise. */
    public final Object callbackTarget;

    public ValidateCallback(int type, Object callbackTarget) {
        this.type = type;
        this.callbackTarget = callbackTarget;
    }

    @Override
    public final void onSuccess(Object data) {
        int type = this.type;
        Object callbackTarget = this.callbackTarget;
        if (type == 0) {
            // The result is cast straight to String. A non-string payload throws out of onSuccess
            // before the face service is touched.
            String state = (String) data;
            ToygerFaceService tgfs = ((SessionRunnable) callbackTarget).session.faceService;
            if (tgfs != null) {
                try {
                    tgfs.updateNativeState(111, state);
                } catch (Exception ex) {
                }
            }
        } else {
            Map map = (Map) data;
            // A null or empty map returns at once, so the VerifyCallback gets no call at all.
            if (map != null && map.size() != 0) {
                String rawValid = (String) map.get("data");
                ZimValidateResponse validateResponse = new ZimValidateResponse();
                try {
                    validateResponse = JSON.parseObject(rawValid, ZimValidateResponse.class);
                    validateResponse.fixParams();
                } catch (Throwable e) {
                    // If parsing or fixParams throws, the error is logged and the flow goes on
                    // with whichever response object is held, or an empty one if none was parsed.
                    RecordService.getInstance().recordEvent(4, "NfcResponseException", RecordService.getStackTraceString(e));
                    if (validateResponse == null) {
                        validateResponse = new ZimValidateResponse();
                    }
                    // The retCode is cleared even when a response object exists, so a partly
                    // parsed response reaches the callback without it.
                    validateResponse.validationRetCode = null;
                }
                VerifyCallback callback = (VerifyCallback) callbackTarget;
                if (callback != null) {
                    JSON.toJSONString(validateResponse);
                    // Only the sub-code "Z5120" counts as success. Any other value, including null
                    // from an empty response, goes to onValidateFail together with the raw
                    // response text.
                    if ("Z5120".equals(validateResponse.retCodeSub)) {
                        callback.onSuccess();
                    } else {
                        callback.onValidateFail(
                                validateResponse.retCodeSub,
                                validateResponse.retMessageSub,
                                rawValid);
                    }
                }
            }
        }
    }

    @Override
    public final void onError(String targetApp, String error, String trace_id) {
        int type = this.type;
        Object callbackTarget = this.callbackTarget;
        if (type == 0) {
            ToygerFaceService tgfs = ((SessionRunnable) callbackTarget).session.faceService;
            if (tgfs != null) {
                try {
                    // On error the face service gets the same state key with an empty string
                    // instead of the collected data.
                    tgfs.updateNativeState(111, "");
                } catch (Exception ex) {
                }
            }
        } else {
            RecordService.getInstance().recordEvent(2, "faceVerifyValidate", "status", "error", "errCode", targetApp, "errMsg", error);
            VerifyCallback callback = (VerifyCallback) callbackTarget;
            if (callback == null) {
                return;
            }
            // The third argument picks the callback: exactly "SERVER" (case-sensitive) gives
            // onServerError, and anything else, including null, gives onError.
            if ("SERVER".equals(trace_id)) {
                callback.onServerError(targetApp, error);
            } else {
                callback.onError(targetApp, error);
            }
        }
    }
}
