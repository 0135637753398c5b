package com.bytedance.sdk.commonsdk.biz.proguard.Y1;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size of the app's caches as shown on the settings screen. The clear-cache item of that screen
 * deletes the same two directories and then shows "0K".
 */
public final class CacheSizeUtil {

    /**
     * The internal cache directory plus, while external storage is mounted, the external one,
     * formatted by {@link #format(double)}, e.g. "0K", "512.00KB" or "3.25MB".
     */
    public static String getCacheSize(Context context) throws Exception {
        long size = size(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += size(context.getExternalCacheDir());
        }
        return format(size);
    }

    /** Total length of the files under dir; 0 for a missing directory. */
    private static long size(File dir) {
        if (dir == null) {
            return 0;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return dir.isFile() ? dir.length() : 0;
        }
        long total = 0;
        for (File file : files) {
            total += file.isDirectory() ? size(file) : file.length();
        }
        return total;
    }

    /** Under 1 KB gives "0K"; otherwise KB, MB, GB or TB with two decimals, rounded half up. */
    private static String format(double size) {
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return new BigDecimal(Double.toString(kiloByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(Double.toString(megaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        double teraByte = gigaByte / 1024;
        if (teraByte < 1) {
            return new BigDecimal(Double.toString(gigaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        return new BigDecimal(teraByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }
}
