package com.bytedance.sdk.commonsdk.biz.proguard.crash;

import com.bytedance.sdk.commonsdk.biz.proguard.event.CrashEvent;

/** One assembly step of a crash report: adds the fields of one category to the event. */
public interface CrashProcessor {
    CrashEvent fillExitInfo(int category, CrashEvent event);
}
