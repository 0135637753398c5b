package com.bytedance.sdk.commonsdk.biz.proguard.i4;

import com.drarario.xingyaorensheng.base.BaseApplication;

/** Runs the application's deferred SDK set-up (its {@link SdkInitHelper}) on the thread that starts it. */
public final class SdkInitRunnable implements Runnable {
    private final BaseApplication application;

    public SdkInitRunnable(BaseApplication application) {
        this.application = application;
    }

    @Override
    public void run() {
        application.initHelper.init();
    }
}
