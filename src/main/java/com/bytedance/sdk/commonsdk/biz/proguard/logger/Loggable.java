package com.bytedance.sdk.commonsdk.biz.proguard.logger;

/** Marks an SDK object whose state is written to the log through its toString. */
public interface Loggable {
}
