/*
 * Express-ad interaction listener whose callbacks all do nothing. AdHelper.showExpressAd attaches
 * it, so clicks, shows and render results are ignored.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ads;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

/**
 * title: 横幅广告交互监听器
 */
public final class NoopExpressInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    @Override
    public void onAdClicked(View view, int i) { }

    @Override
    public void onAdShow(View view, int i) { }

    @Override
    public void onRenderFail(View view, String s, int i) { }

    @Override
    public void onRenderSuccess(View view, float v, float v1) { }
}
