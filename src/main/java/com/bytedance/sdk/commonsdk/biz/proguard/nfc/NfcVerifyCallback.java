/*
 * Receives the outcome of an NFC verification request and turns each outcome into a code passed to
 * activity.h. Every callback asks VerifySession.checkExpired with the time elapsed since
 * startTime, the requestKey and "nfcVerify", and drops the result when that returns true. onError,
 * onServerError and onValidateFail log a netVerifyRes event before that check, so failures are
 * recorded even when dropped. onSuccess logs only after the check, and onNextVerify logs nothing.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.nfc;

import com.veldavan.face.log.RecordService;
import com.veldavan.face.nfc.ui.NfcReadActivity;

import com.bytedance.sdk.commonsdk.biz.proguard.text.TextBuilder;
import com.bytedance.sdk.commonsdk.biz.proguard.format.ErrorFormat;
import com.bytedance.sdk.commonsdk.biz.proguard.face.VerifySession;
import com.bytedance.sdk.commonsdk.biz.proguard.verify.VerifyCallback;

/**
 * NFC验证结果回调
 */
public final class NfcVerifyCallback implements VerifyCallback {

    /**
     * Compared with System.currentTimeMillis in each callback, so it must be a wall-clock
     * millisecond value taken when the request began.
     */
    public final long startTime;
    /**
     * Passed unchanged to checkExpired, together with the elapsed time, by every callback.
     */
    public final String requestKey;
    public final NfcReadActivity activity;

    public NfcVerifyCallback(final NfcReadActivity activity, final String requestKey, final long startTime) {
        this.activity = activity;
        this.requestKey = requestKey;
        this.startTime = startTime;
    }

    @Override
    public final void onError(String retCodeSub, String retMessageSub) {
        RecordService recordService = RecordService.getInstance();
        // Logged at level 4, like onServerError; the success and validation-fail paths log at
        // level 2.
        recordService.recordEvent(4, "netVerifyRes",
            "status", "fail", "msg", TextBuilder
             .concat("Nfc onError, code=", retCodeSub, " errMsg=", retMessageSub));
        if (VerifySession.getInstance().checkExpired(System.currentTimeMillis() - startTime,
            requestKey, "nfcVerify")) {
            return;
        }
        String responseKey;
        // Only "Z1028" is forwarded as is; every other sub-code, including null, becomes "Z1027".
        if ("Z1028".equals(retCodeSub)) {
            responseKey = "Z1028";
            activity.h(responseKey);
        } else {
            responseKey = "Z1027";
            activity.h(responseKey);
        }
    }

    @Override
    public final void onNextVerify(int code, String message) {
        if (VerifySession.getInstance().checkExpired(System.currentTimeMillis() - startTime,
            requestKey, "nfcVerify")) {
            return;
        }
        // The code and message are ignored; the activity always receives the fixed "3003".
        activity.h("3003");
    }

    @Override
    public final void onSuccess() {
        if (VerifySession.getInstance().checkExpired(System.currentTimeMillis() - startTime,
            requestKey, "nfcVerify")) {
            return;
        }
        RecordService recordService = RecordService.getInstance();
        recordService.recordEvent(2, "netVerifyRes",
            "status", "success", "verify", "success");
        activity.h("Z5120");
    }

    @Override
    public final void onServerError(String retCodeSub, String retMessageSub) {
        RecordService recordService = RecordService.getInstance();
        recordService.recordEvent(4, "netVerifyRes", "status", "fail",
            "msg", TextBuilder.concat("Server Internal onError, code=", retCodeSub, " errMsg=", retMessageSub));
        if (VerifySession.getInstance().checkExpired(System.currentTimeMillis() - startTime, requestKey, "nfcVerify")) {
            return;
        }
        // The server's sub-code reaches the activity unchanged, so any value the server sends,
        // including null, is passed on.
        activity.h(retCodeSub);
    }

    @Override
    public final void onValidateFail(String retCodeSub, String retMessageSub, String srvResponse) {
        RecordService recordService = RecordService.getInstance();
        String msg = TextBuilder.concat("Nfc onValidateFail, retCodeSub=", retCodeSub, " retMessageSub=", retMessageSub, " srvRes=",
            srvResponse);

        // Unlike onError, this is recorded as status success with verify false, at level 2, with
        // the full server response in msg.
        recordService.recordEvent(2, "netVerifyRes",
            "status", "success", "verify", "false", "msg", msg);

        if (VerifySession.getInstance().checkExpired(System.currentTimeMillis() - startTime, requestKey, "nfcVerify")) {
            return;
        }

        // The key comes from ErrorFormat.join with the "VerifyError|" prefix, so each distinct
        // retCodeSub yields a distinct key.
        String responseKey = ErrorFormat.join("VerifyError|", retCodeSub);
        activity.h(responseKey);
    }
}
