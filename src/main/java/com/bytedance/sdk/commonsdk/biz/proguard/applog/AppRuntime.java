package com.bytedance.sdk.commonsdk.biz.proguard.applog;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;

import java.util.List;

/**
 * The running analytics instance of the monitor: where its header comes from, how packs are sent,
 * its worker handler and when sending last failed.
 */
public final class AppRuntime {
    public final AppConfig config;
    public final AppConfig options;
    public final DeviceManager headerProvider;
    public final PackSender packSender;
    public final ProcessInfo processInfo;
    public final Handler handler;
    public long lastFailTime;
    private final Engine engine;

    public AppRuntime(Context context, Engine engine, PackSender packSender, Handler handler) {
        this.engine = engine;
        this.config = engine.config;
        this.options = engine.config;
        this.headerProvider = engine.dm;
        this.packSender = packSender;
        this.handler = handler;
        this.processInfo = new ProcessInfo(context);
    }

    public Engine getEngine() {
        return engine;
    }

    /** Whether this process is the app's main process. */
    public static final class ProcessInfo {
        private final Context context;

        public ProcessInfo(Context context) {
            this.context = context;
        }

        public boolean isMainProcess() {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (manager == null) {
                return true;
            }
            List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
            if (processes == null) {
                return true;
            }
            int pid = android.os.Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == pid) {
                    return context.getPackageName().equals(info.processName);
                }
            }
            return true;
        }
    }
}
