package com.bytedance.sdk.commonsdk.biz.proguard.cpu;

import android.system.Os;
import android.system.OsConstants;

/** Converts the kernel's CPU clock ticks (as read from /proc) to milliseconds. */
public final class CpuClock {
    private static long millisPerTick = -1L;

    private CpuClock() {
    }

    /** Milliseconds per clock tick; 10 (a 100 Hz clock) when the system does not say. */
    public static long millisPerTick() {
        if (millisPerTick <= 0L) {
            long ticksPerSecond = 100L;
            try {
                long value = Os.sysconf(OsConstants._SC_CLK_TCK);
                if (value > 0L) {
                    ticksPerSecond = value;
                }
            } catch (Throwable ignored) {
            }
            millisPerTick = Math.max(1L, 1000L / ticksPerSecond);
        }
        return millisPerTick;
    }
}
