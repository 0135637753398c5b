package com.bytedance.sdk.commonsdk.biz.proguard.deviceinfo;

import android.content.Context;

import com.bytedance.sdk.commonsdk.biz.proguard.crash.AppContext;

import java.io.File;

/**
 * Counts launches that crash before they finish: the count lives in a file per process, the
 * current launch's task and state are kept here.
 */
public final class LaunchTracker {
    public final Context context;
    public int crashCount;
    public long launchUptime;
    public boolean launchFinished;
    public boolean started;
    public LaunchTask task;
    public AppContext.Config globalConfig;

    public LaunchTracker(Context context) {
        this.context = context;
    }

    public File getCountFile() {
        File dir = new File(context.getFilesDir(), "npth/" + AppContext.getDirName());
        dir.mkdirs();
        return new File(dir, "launch_crash_count");
    }
}
