// Stand-in for ByteDance APM Insight (crash/monitor SDK), written for this build.
package com.apm.insight.nativecrash;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The crash SDK's native side. This build loads no native library: the native crash handler is
 * never installed, thread CPU ticks come from /proc, and files are read in Java.
 */
public class NativeImpl {
    /** Whether native work is allowed (off after repeated launch crashes). */
    public static volatile boolean c = true;
    private static volatile boolean started;

    /** Allows or forbids native work. */
    public static void f(boolean enabled) {
        c = enabled;
    }

    /** Starts native crash handling: marks it started (there is no native handler to install). */
    public static void x() {
        if (c) {
            started = true;
        }
    }

    public static boolean isStarted() {
        return started;
    }

    /** CPU ticks (utime + stime) of thread tid of this process, from /proc; 0 when unreadable. */
    public static long n(int tid) {
        File stat = new File("/proc/self/task/" + tid + "/stat");
        try {
            String text = new String(Files.readAllBytes(stat.toPath()), StandardCharsets.UTF_8);
            String[] fields = text.substring(text.lastIndexOf(')') + 2).split(" ");
            return Long.parseLong(fields[11]) + Long.parseLong(fields[12]);
        } catch (IOException | RuntimeException e) {
            return 0L;
        }
    }

    /** The text of the file at path, or null when it cannot be read. */
    public static String a(String path) {
        try {
            return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
