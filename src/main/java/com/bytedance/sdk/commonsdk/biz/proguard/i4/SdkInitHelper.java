package com.bytedance.sdk.commonsdk.biz.proguard.i4;

import android.app.Application;
import android.util.Log;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.QrCodeUtil;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;

/**
 * The SDK set-up that may only run once the user has agreed to the privacy terms: the ad SDK,
 * Umeng and the WeChat API that share and pay send through (QrCodeUtil.helper). BaseApplication
 * holds one; {@link SdkInitRunnable} runs it off the main thread.
 */
public final class SdkInitHelper {
    private final Application application;

    public SdkInitHelper(Application application) {
        this.application = application;
    }

    public void init() {
        UMConfigure.init(application, "YOUR_UMENG_APP_KEY", "official", UMConfigure.DEVICE_TYPE_PHONE, "");
        QrCodeUtil.helper.api = WXAPIFactory.createWXAPI(application, "YOUR_WECHAT_APP_ID", true);
        QrCodeUtil.helper.api.registerApp("YOUR_WECHAT_APP_ID");
        TTAdSdk.init(application, new TTAdConfig.Builder().appId("YOUR_APP_ID").useMediation(true).build(),
                new TTAdSdk.InitCallback() {
                    @Override
                    public void success() {
                        Log.i("initHelper", "ad sdk ready");
                    }

                    @Override
                    public void fail(int code, String msg) {
                        Log.w("initHelper", "ad sdk failed: " + code + " " + msg);
                    }
                });
    }
}
