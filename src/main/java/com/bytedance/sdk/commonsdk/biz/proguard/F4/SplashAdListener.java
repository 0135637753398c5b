package com.bytedance.sdk.commonsdk.biz.proguard.F4;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.drarario.xingyaorensheng.ui.startpage.StartPageActivity;

/**
 * Show/click/close listener of the SDK splash ad. When the ad closes, by skip or countdown end,
 * the launch goes on through fetchVisitorInfo.
 */
public final class SplashAdListener implements CSJSplashAd.SplashAdListener {
    public final StartPageActivity activity;

    public SplashAdListener(StartPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSplashAdShow(CSJSplashAd ad) {
    }

    @Override
    public final void onSplashAdClick(CSJSplashAd ad) {
    }

    @Override
    public final void onSplashAdClose(CSJSplashAd ad, int closeType) {
        activity.fetchVisitorInfo();
    }
}
