// Stand-in for ByteDance APM Insight (crash/monitor SDK), written for this build.
package com.apm.insight;

/** Kinds of crash and crash-like events. */
public enum CrashType {
    JAVA,
    CUSTOM_JAVA,
    NATIVE,
    ANR,
    LAUNCH,
    EXIT,
    ENSURE,
    PORTRAIT,
    BLOCK,
    ALL
}
