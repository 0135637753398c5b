package com.bytedance.sdk.commonsdk.biz.proguard.i4;

import com.drarario.xingyaorensheng.base.BaseApplication;

/** Runs the application's deferred SDK set-up (its {@link c}) on the thread that starts it. */
public final class b implements Runnable {
    private final BaseApplication application;

    public b(BaseApplication application) {
        this.application = application;
    }

    @Override
    public void run() {
        application.initHelper.init();
    }
}
