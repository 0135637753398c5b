package com.bytedance.sdk.commonsdk.biz.proguard.card;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.FileObserver;

import java.io.File;

/** Helpers of the crash and device-id collectors that have no better home. */
public final class CardNumberUtil {
    /** Watches the crash-config file; TaskDispatcher kind 7 replaces it when the file moves. */
    public static FileObserver fileObserver;

    private CardNumberUtil() {
    }

    /** True when the Coolpad device-id service is installed. */
    public static boolean isSupported(Context context) {
        if (context == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo("com.coolpad.deviceidsupport", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /** The native crash directory of one process (files/apminsight/CrashLogNative/name). */
    public static File resolveDir(Context context, String name) {
        return new File(new File(context.getFilesDir(), "apminsight/CrashLogNative"), name);
    }

    /** The native dump of one crash in a crash root directory (root/name.dmp). */
    public static File resolveFile(File root, String name) {
        return new File(root, name + ".dmp");
    }

    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }
}
