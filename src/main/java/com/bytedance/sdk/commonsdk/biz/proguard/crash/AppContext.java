package com.bytedance.sdk.commonsdk.biz.proguard.crash;

import android.app.ActivityManager;
import android.content.Context;

import com.apm.insight.CrashType;

import java.util.List;
import java.util.UUID;

/**
 * Process-wide state of the crash monitor: the application context, its upload settings and the
 * name of this process's crash directory.
 */
public final class AppContext {
    /** Set by the monitor's init before any collector runs. */
    public static Context context;
    public static final Config config = new Config();
    /** Whether the main looper is watched for long messages (slow or stuck main thread). */
    public static boolean looperMonitorEnabled;
    /** Whether ANR details (the process error state) go into reports. */
    public static boolean anrEnabled = true;

    private static String dirName;

    private AppContext() {
    }

    /** The directory name of this process: its name with ':' and '.' replaced by '_'. */
    public static String getDirName() {
        if (dirName == null) {
            String name = processName();
            dirName = name == null ? "main" : name.replace(':', '_').replace('.', '_');
        }
        return dirName;
    }

    /** A unique id of one crash: time, kind, the java and native flags, and a random part. */
    public static String createCrashUuid(long time, CrashType type, boolean isJava, boolean isNative) {
        StringBuilder sb = new StringBuilder();
        sb.append(time).append('_').append(type == null ? "unknown" : type.name().toLowerCase());
        sb.append('_').append(isJava ? 'J' : '-').append(isNative ? 'N' : '-');
        sb.append('_').append(UUID.randomUUID().toString().replace("-", ""));
        return sb.toString();
    }

    /** The process whose log lines go into a crash report. */
    public static int getLogSource() {
        return android.os.Process.myPid();
    }

    private static String processName() {
        if (context == null) {
            return null;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null || manager.getRunningAppProcesses() == null) {
            return context.getPackageName();
        }
        int pid = android.os.Process.myPid();
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.pid == pid) {
                return info.processName;
            }
        }
        return context.getPackageName();
    }

    /** Where the crash monitor uploads to. */
    public static final class Config {
        public String javaCrashUploadUrl;
        public String nativeCrashUploadUrl;
        public String alogUploadUrl;

        public String getJavaCrashUploadUrl() {
            return javaCrashUploadUrl;
        }

        public String getNativeCrashUploadUrl() {
            return nativeCrashUploadUrl;
        }

        public String getAlogUploadUrl() {
            return alogUploadUrl;
        }
    }
}
