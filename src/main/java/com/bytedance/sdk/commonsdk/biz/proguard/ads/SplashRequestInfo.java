/*
 * Splash request info that passes code id, app id, app name and user id straight to the mediation
 * base class.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ads;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;

public final class SplashRequestInfo extends MediationSplashRequestInfo {
    public SplashRequestInfo(String codeId, String appId, String appName, String userId) {
        super(codeId, appId, appName, userId);
    }
}
