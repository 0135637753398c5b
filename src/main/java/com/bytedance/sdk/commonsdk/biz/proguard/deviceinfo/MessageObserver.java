/*
 * Fed by DispatchPrinter's start and end calls, keeps the running message's state in the shared
 * LooperMonitor and, when a message finishes, turns its uptime and thread cpu deltas into a
 * MessageRecord stored only if it reached the threshold.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.deviceinfo;

import android.os.Process;
import android.os.SystemClock;

import com.apm.insight.nativecrash.NativeImpl;
import com.bytedance.sdk.commonsdk.biz.proguard.cpu.CpuClock;

/**
 * Feeds one LooperMonitor: a started message becomes its current message; a finished one that
 * took at least the monitor's threshold is added to its records.
 */
public final class MessageObserver {
    public final LooperMonitor monitor;

    public MessageObserver(LooperMonitor monitor) {
        this.monitor = monitor;
    }

    public void onDispatchStart(String message) {
        LooperMonitor m = this.monitor;
        m.currentMessage = message;
        m.startTime = SystemClock.uptimeMillis();
        // The tid is set before sampling because cpuTime returns 0 for the initial -1.
        m.tid = Process.myTid();
        m.startCpuTime = cpuTime(m.tid);
        m.messageCount++;
    }

    public void onDispatchEnd(String message) {
        LooperMonitor m = this.monitor;
        long wallTime = SystemClock.uptimeMillis() - m.startTime;
        // Example: threshold 100, start 5000, end 5130 gives wallTime 130, so it is kept; without
        // records nothing is stored.
        if (wallTime >= m.threshold && m.records != null) {
            MessageRecord record = new MessageRecord();
            record.message = m.currentMessage;
            record.wallTime = wallTime;
            // Uses the tid captured at start, so both samples come from the same thread.
            record.cpuTime = cpuTime(m.tid) - m.startCpuTime;
            record.count = m.messageCount;
            m.records.add(record);
        }
        // Null means no message is being dispatched.
        m.currentMessage = null;
    }

    private static long cpuTime(int tid) {
        if (tid < 0) {
            return 0L;
        }
        try {
            return CpuClock.millisPerTick() * NativeImpl.n(tid);
        } catch (Throwable ignored) {
            return 0L;
        }
    }
}
