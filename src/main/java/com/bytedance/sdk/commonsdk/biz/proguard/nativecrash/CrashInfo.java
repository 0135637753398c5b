package com.bytedance.sdk.commonsdk.biz.proguard.nativecrash;

/** One native crash on disk: the name of its folder/dump and whether it was uploaded. */
public final class CrashInfo {
    public String name;
    public boolean uploaded;
}
