package com.bytedance.sdk.commonsdk.biz.proguard.q7;

/**
 * Log level of the player screens' debug logging. The screens read it at the places where their
 * state logging used to be; it is 0 (logging off) unless a debug build sets it.
 */
public final class PlayerLogLevel {
    public static int level;

    private PlayerLogLevel() {
    }
}
