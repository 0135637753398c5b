package com.bytedance.sdk.commonsdk.biz.proguard.files;

import java.io.File;
import java.util.ArrayList;

/**
 * Deleting model and cache files.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /** Deletes one file or folder tree; null or missing is fine. Returns whether it is gone. */
    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete();
    }

    /**
     * Deletes the entries of dir whose names start with prefix and end with suffix (a null part
     * matches any name).
     */
    public static void deleteMatching(File dir, String prefix, String suffix) {
        File[] files = dir != null ? dir.listFiles() : null;
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName();
            if ((prefix == null || name.startsWith(prefix)) && (suffix == null || name.endsWith(suffix))) {
                deleteFile(file);
            }
        }
    }

    /**
     * Deletes everything inside the folder (the folder itself stays). Returns the paths that
     * could not be deleted.
     */
    public static ArrayList deleteAll(String dirPath) {
        ArrayList failed = new ArrayList();
        File[] files = dirPath != null ? new File(dirPath).listFiles() : null;
        if (files == null) {
            return failed;
        }
        for (File file : files) {
            if (!deleteFile(file)) {
                failed.add(file.getAbsolutePath());
            }
        }
        return failed;
    }
}
