package com.bytedance.sdk.commonsdk.biz.proguard.upload;

import com.bytedance.sdk.commonsdk.biz.proguard.verify2.UploadListenerAdapter;

/**
 * A verify and upload listener whose failures all end in one error code: errors, server errors
 * and failed validations go to sendErrorCode. Uploads that succeed need nothing, and a failed
 * extra upload is not handled here (false).
 */
public abstract class UploadEventListener extends UploadListenerAdapter {

    public abstract void sendErrorCode(String code, String message);

    @Override
    public void onError(String code, String message) {
        sendErrorCode(code, message);
    }

    @Override
    public void onServerError(String code, String message) {
        sendErrorCode(code, message);
    }

    @Override
    public void onValidateFail(String code, String message, String detail) {
        sendErrorCode(code, message);
    }

    @Override
    public void onNextVerify(int type, String data) {
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onContentUploadSuccess() {
    }

    @Override
    public boolean onExtraContentUploadFailed() {
        return false;
    }

    @Override
    public void onExtraContentUploadSuccess() {
    }
}
