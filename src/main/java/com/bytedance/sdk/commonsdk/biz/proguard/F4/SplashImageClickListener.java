package com.bytedance.sdk.commonsdk.biz.proguard.F4;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.ThrottledClickListener;
import com.drarario.xingyaorensheng.bean.PicParamsBean;
import com.drarario.xingyaorensheng.ui.startpage.StartPageActivity;

/**
 * Click on the image splash: the ad's link (its params) opens in an outside app when it is an
 * http(s) address. An ad without a link does nothing.
 */
public final class SplashImageClickListener extends ThrottledClickListener {
    public final StartPageActivity activity;
    public final PicParamsBean config;

    public SplashImageClickListener(StartPageActivity activity, PicParamsBean config) {
        this.activity = activity;
        this.config = config;
    }

    @Override
    public final void click(View view) {
        if (config == null || config.ad == null) {
            return;
        }
        String link = config.ad.params;
        if (TextUtils.isEmpty(link) || !(link.startsWith("http://") || link.startsWith("https://"))) {
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
