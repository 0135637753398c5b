package com.bytedance.sdk.commonsdk.biz.proguard.common;

import android.content.Context;

import java.io.File;

/**
 * Removes what the face module keeps on disk (the downloaded models under files/dtf and the
 * temporary files under cache/dtf), so the next verification starts from a clean state.
 */
public final class CacheCleaner {
    private CacheCleaner() {
    }

    public static void clean(Context context) {
        if (context == null) {
            return;
        }
        File filesDir = context.getFilesDir();
        if (filesDir != null) {
            delete(new File(filesDir, "dtf" + File.separator + "model"));
        }
        File cacheDir = context.getCacheDir();
        if (cacheDir != null) {
            delete(new File(cacheDir, "dtf"));
        }
    }

    private static void delete(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
