package com.bytedance.sdk.commonsdk.biz.proguard.util;

import java.util.UUID;

/** Makes ids for retried verification tasks. */
public final class IdGenerator {
    private IdGenerator() {
    }

    /** A new random id: 32 hex digits, no dashes. */
    public static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
