package com.bytedance.sdk.commonsdk.biz.proguard.F4;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.AdConfigUtil;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.AdParamsUtil;
import com.bytedance.sdk.commonsdk.biz.proguard.report3.TokenStore;
import com.drarario.xingyaorensheng.bean.UserInfoBean;
import com.drarario.xingyaorensheng.net.data.APIConfig;
import com.drarario.xingyaorensheng.ui.startpage.StartPageActivity;

/**
 * User-info listener of the launch screen, used when a token is stored. With the fresh user info
 * the splash is shown when the OPEN flag is "1" or an AD_SET_OPEN image config exists; otherwise,
 * and when the request fails, the launch goes on through fetchVisitorInfo.
 */
public final class SplashUserInfoListener implements APIConfig.CacheBeanListener<UserInfoBean> {
    public final StartPageActivity activity;

    public SplashUserInfoListener(StartPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void needUpdate(boolean needUpdate, UserInfoBean userInfo) {
        boolean splashReady = "1".equals(AdConfigUtil.getAdValue(userInfo, "OPEN", "OPEN_APP_ID", TokenStore.getAdParam(activity)))
                || AdParamsUtil.buildPicParams(userInfo, "AD_SET_OPEN", TokenStore.getPicAdIdParam(activity)) != null;
        if (splashReady) {
            activity.showSplashAd();
        } else {
            activity.fetchVisitorInfo();
        }
    }

    @Override
    public final void error(Exception error) {
        activity.fetchVisitorInfo();
    }
}
