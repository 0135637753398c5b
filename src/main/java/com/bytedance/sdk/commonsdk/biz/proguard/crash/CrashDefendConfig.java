package com.bytedance.sdk.commonsdk.biz.proguard.crash;

/** The fields a crash-defend rule (protector_module meta) may match on. */
public final class CrashDefendConfig {
    public static final String[] keys = {
            "rule_id", "clazzName", "methodName", "throwableClassName", "threadName", "processName", "detailMessage"
    };

    private CrashDefendConfig() {
    }
}
