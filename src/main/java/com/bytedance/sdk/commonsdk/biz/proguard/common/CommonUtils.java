package com.bytedance.sdk.commonsdk.biz.proguard.common;

import android.content.Context;
import android.util.Log;

import java.io.File;

/** File and log helpers of the local web-pay module. */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** Deletes the directory (or file) at path with everything in it. */
    public static boolean deleteDirectory(String path) {
        return path != null && delete(new File(path));
    }

    /** Logs a caught error of a category ("biz", "net", ...) under a name. */
    public static void logError(Context context, String category, String name, Throwable throwable) {
        Log.e("msp", category + "|" + name, throwable);
    }

    private static boolean delete(File file) {
        if (!file.exists()) {
            return true;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }
}
