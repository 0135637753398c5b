package com.bytedance.sdk.commonsdk.biz.proguard.config;

import com.bytedance.sdk.commonsdk.biz.proguard.crash.AppContext;
import com.bytedance.sdk.commonsdk.biz.proguard.event.CrashEvent;

/**
 * The last step of assembling a report: may wrap or replace the event of the given type. Also
 * gives the upload settings the reporter posts with.
 */
public interface ConfigProvider {
    CrashEvent wrapResult(int type, CrashEvent event);

    static AppContext.Config getConfig() {
        return AppContext.config;
    }
}
