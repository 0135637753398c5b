package com.bytedance.sdk.commonsdk.biz.proguard.crash;

import android.content.Context;

import java.io.File;

/** Where the crash monitor keeps its files. */
public final class ConfigProvider {
    private ConfigProvider() {
    }

    /**
     * The launch-marker directory (files/apminsight/launch) for a Context; for a File or a path its
     * own path; null for anything else.
     */
    public static String getPath(Object source) {
        if (source instanceof Context) {
            return new File(((Context) source).getFilesDir(), "apminsight/launch").getAbsolutePath();
        }
        if (source instanceof File) {
            return ((File) source).getAbsolutePath();
        }
        if (source instanceof String) {
            return (String) source;
        }
        return null;
    }
}
