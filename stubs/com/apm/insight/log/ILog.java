// Stand-in for ByteDance APM Insight (crash/monitor SDK), written for this build.
package com.apm.insight.log;

/** One log instance. */
public interface ILog {
    void log(int level, String tag, String msg);

    /** Writes what is buffered, off the caller's thread. */
    void asyncFlush();
}
