// Stand-in for the Aliyun fusion-auth (one-tap phone login) SDK, written for this build.
package com.alicom.fusion.auth;

import com.alicom.fusion.auth.error.AlicomFusionEvent;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;

/** Results of AlicomFusionBusiness: the token check, then the scene's verify outcome and its end. */
public interface AlicomFusionAuthCallBack {
    void onSDKTokenAuthSuccess();

    void onSDKTokenAuthFailure(AlicomFusionAuthToken token, AlicomFusionEvent event);

    /** Asked when the token has expired; the answer replaces it. */
    AlicomFusionAuthToken onSDKTokenUpdate();

    void onVerifySuccess(String verifyToken, String nodeName, AlicomFusionEvent event);

    void onHalfWayVerifySuccess(String nodeName, String maskToken, AlicomFusionEvent event, HalfWayVerifyResult result);

    void onVerifyFailed(AlicomFusionEvent event, String nodeName);

    void onTemplateFinish(AlicomFusionEvent event);

    /** UI events of the scene, e.g. 400008 for the login button pressed (extendData "isChecked"). */
    void onAuthEvent(AlicomFusionEvent event);

    /** Asked for the number to verify when the scene cannot read it itself. */
    String onGetPhoneNumberForVerification(String nodeName, AlicomFusionEvent event);

    void onVerifyInterrupt(AlicomFusionEvent event);
}
