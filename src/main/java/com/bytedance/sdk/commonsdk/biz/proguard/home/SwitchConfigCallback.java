package com.bytedance.sdk.commonsdk.biz.proguard.home;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.HomeDialogListener;
import com.drarario.xingyaorensheng.bean.SwitchConfig;
import com.drarario.xingyaorensheng.net.data.APIConfig;
import com.drarario.xingyaorensheng.ui.main.MainActivity;

/**
 * Switch-config listener of the home screen. Once the config is known (or failed to load) the tab
 * fragments are set up, once, and the home popups are queued by HomeDialogListener.
 */
public final class SwitchConfigCallback implements APIConfig.CacheBeanListener<SwitchConfig> {
    public final MainActivity activity;
    public final HomeDialogListener dialogs;

    public SwitchConfigCallback(MainActivity activity) {
        this.activity = activity;
        this.dialogs = new HomeDialogListener(activity);
    }

    @Override
    public final void needUpdate(boolean needUpdate, SwitchConfig config) {
        setUpTabs();
        dialogs.needUpdate(needUpdate, config);
    }

    @Override
    public final void error(Exception error) {
        setUpTabs();
        dialogs.error(error);
    }

    private void setUpTabs() {
        if (activity.fragments == null && !activity.isFinishing()) {
            activity.initFragments();
        }
    }
}
