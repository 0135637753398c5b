package com.bytedance.sdk.commonsdk.biz.proguard.F4;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.drarario.xingyaorensheng.databinding.ActivityStartPageBinding;
import com.drarario.xingyaorensheng.ui.startpage.StartPageActivity;

/**
 * Load listener of the SDK splash ad. A rendered ad is kept in splashAd, gets the activity's
 * adLoader as its show/click/close listener and is shown in fmContent. When loading or rendering
 * fails the launch goes on through fetchVisitorInfo.
 */
public final class SplashAdLoadListener implements TTAdNative.CSJSplashAdListener {
    public final StartPageActivity activity;

    public SplashAdLoadListener(StartPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSplashLoadSuccess(CSJSplashAd ad) {
    }

    @Override
    public final void onSplashLoadFail(CSJAdError error) {
        activity.fetchVisitorInfo();
    }

    @Override
    public final void onSplashRenderSuccess(CSJSplashAd ad) {
        if (ad == null || activity.isFinishing()) {
            activity.fetchVisitorInfo();
            return;
        }
        activity.splashAd = ad;
        ad.setSplashAdListener(activity.adLoader);
        View splashView = ad.getSplashView();
        if (splashView == null) {
            activity.fetchVisitorInfo();
            return;
        }
        if (splashView.getParent() instanceof ViewGroup) {
            ((ViewGroup) splashView.getParent()).removeView(splashView);
        }
        ViewGroup container = ((ActivityStartPageBinding) StartPageActivity.getBindingForSplash(activity)).fmContent;
        container.removeAllViews();
        container.addView(splashView);
    }

    @Override
    public final void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
        activity.fetchVisitorInfo();
    }
}
