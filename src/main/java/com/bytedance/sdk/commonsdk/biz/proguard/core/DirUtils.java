/*
 * Null paths give false; create is false too when the directory already existed, as mkdirs reports
 * only creation.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.core;

import java.io.File;

/** Directory checks of the crash monitor. */
public final class DirUtils {
    private DirUtils() {
    }

    public static boolean exists(String path) {
        return path != null && new File(path).exists();
    }

    public static boolean create(String path) {
        return path != null && new File(path).mkdirs();
    }
}
