/*
 * Starts process-wide services in onCreate: crash reporting, multidex, the LitePal database, the
 * static instance, an activity tracker, the default refresh header, MMKV and an analytics
 * pre-init. Further SDK setup runs on a background thread, and only once the agreement flag in
 * shared preferences is true.
 */
package com.drarario.xingyaorensheng.base;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.multidex.MultiDex;

import com.bytedance.sdk.commonsdk.biz.proguard.i4.SdkInitHelper;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;
import com.umeng.commonsdk.UMConfigure;

import org.litepal.LitePal;

public class BaseApplication extends Application {

    /**
     * Assigned in onCreate, so it is null until the application has started.
     */
    public static BaseApplication instance;
    /**
     * A field initializer, so it runs during construction, before onCreate.
     */
    public final SdkInitHelper initHelper = new SdkInitHelper(this);

    @Override
    public final void onCreate() {
        super.onCreate();
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", true);
        MultiDex.install(this);
        LitePal.initialize(this);
        instance = BaseApplication.this;
        registerActivityLifecycleCallbacks(new com.bytedance.sdk.commonsdk.biz.proguard.i4.ActivityTracker());
        // Every list's pull-to-refresh shows the app's own header.
        com.scwang.smart.refresh.layout.SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new com.drarario.xingyaorensheng.view.BaseHeader(context));
        MMKV.initialize(this);
        UMConfigure.setLogEnabled(true);
        UMConfigure.preInit(instance,"YOUR_UMENG_APP_KEY","official");
        SharedPreferences sharedPreferences = getSharedPreferences("yjld",0);
        // The flag defaults to false, so on a first launch the background setup is skipped until
        // agree_agreement is stored as true.
        if(sharedPreferences.getBoolean("agree_agreement", false))
            new Thread(new com.bytedance.sdk.commonsdk.biz.proguard.i4.SdkInitRunnable(this)).start();
    }
}
