package com.bytedance.sdk.commonsdk.biz.proguard.i4;

import android.app.Application;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.umeng.commonsdk.UMConfigure;

/**
 * The SDK set-up that may only run once the user has agreed to the privacy terms: the ad SDK and
 * Umeng. BaseApplication holds one; {@link b} runs it off the main thread.
 */
public final class c {
    private final Application application;

    public c(Application application) {
        this.application = application;
    }

    public void init() {
        UMConfigure.init(application, "YOUR_UMENG_APP_KEY", "official", UMConfigure.DEVICE_TYPE_PHONE, "");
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
