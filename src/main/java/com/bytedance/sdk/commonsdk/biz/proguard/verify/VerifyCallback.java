/*
 * Callback contract for a verification flow: success, a further verification step, and three
 * distinct failure kinds.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.verify;

public interface VerifyCallback {
    void onError(String code, String message);

    void onNextVerify(int type, String data);

    void onServerError(String code, String message);

    void onSuccess();

    void onValidateFail(String code, String message, String detail);
}
