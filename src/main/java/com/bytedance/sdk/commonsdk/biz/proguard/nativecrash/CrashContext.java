package com.bytedance.sdk.commonsdk.biz.proguard.nativecrash;

import java.io.File;

/** Where the native crash files of this process live. */
public final class CrashContext {
    public File root;
}
