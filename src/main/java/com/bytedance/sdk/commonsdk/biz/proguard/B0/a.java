package com.bytedance.sdk.commonsdk.biz.proguard.B0;

import java.io.File;

/**
 * File helpers of the security module.
 */
public final class a {

    /** Whether a file or directory exists at path. */
    public static boolean C(String path) {
        return new File(path).exists();
    }
}
