// Stand-in for ByteDance APM Insight (crash/monitor SDK), written for this build.
package com.apm.insight;

/** Crash SDK switches. */
public class Npth {
    private static volatile boolean stopUpload;

    public static boolean isStopUpload() {
        return stopUpload;
    }

    public static void stopUpload() {
        stopUpload = true;
    }
}
