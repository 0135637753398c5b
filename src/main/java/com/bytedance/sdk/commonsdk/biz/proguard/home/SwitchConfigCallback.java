package com.bytedance.sdk.commonsdk.biz.proguard.home;

import com.drarario.xingyaorensheng.bean.SwitchConfig;
import com.drarario.xingyaorensheng.net.data.APIConfig;
import com.drarario.xingyaorensheng.ui.main.MainActivity;

/**
 * Switch-config listener of the home screen. Once the config is known (or failed to load) the tab
 * fragments are set up, once. The home popups are queued by MainActivity.initData.
 */
public final class SwitchConfigCallback implements APIConfig.CacheBeanListener<SwitchConfig> {
    public final MainActivity activity;

    public SwitchConfigCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void needUpdate(boolean needUpdate, SwitchConfig config) {
        setUpTabs();
    }

    @Override
    public final void error(Exception error) {
        setUpTabs();
    }

    private void setUpTabs() {
        if (activity.fragments == null && !activity.isFinishing()) {
            activity.initFragments();
        }
    }
}
