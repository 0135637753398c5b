/*
 * Runs a once-per-second countdown on its own HandlerThread and reports each remaining value to a
 * listener. start creates the thread and handler before the first tick, because each tick
 * schedules the next one through handler. Ticks continue until the count goes negative; then
 * completion fires, the thread quits and the listener is dropped. cancel stops the chain by
 * setting the flag, removing queued messages and quitting the thread.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.face2;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

public final class CountdownTimer implements Handler.Callback {

    public Handler handler;
    public HandlerThread thread;
    /**
     * Volatile so that a tick already queued sees a cancel made on another thread and returns at
     * once.
     */
    public volatile boolean cancelled;
    public int remaining;
    public CountdownListener listener;

    public static CountdownTimer start(int seconds, CountdownListener listener) {
        CountdownTimer timer = new CountdownTimer();
        timer.cancelled = false;
        timer.remaining = seconds;
        timer.listener = listener;

        timer.thread = new HandlerThread("CountdownUpdater");
        timer.thread.start();

        timer.handler = new Handler(timer.thread.getLooper(), timer);
        // The first tick runs on the calling thread, later ticks on the handler thread
        timer.handleMessage(timer.handler.obtainMessage());

        return timer;
    }

    public final void cancel() {
        cancelled = true;
        handler.removeMessages(0);
        handler.removeCallbacks(null);
        if (thread != null) {
            thread.quit();
        }
        synchronized (this) {
            listener = null;
        }
    }

    @Override
    public final boolean handleMessage(Message msg) {
        if (cancelled) {
            return false;
        }
        CountdownListener l = listener;
        if (l != null) {
            l.onCountDownUpdate(remaining);
        }
        // With seconds = 3 the listener gets 3, 2, 1, 0 and then completion; with 0 it gets 0 and
        // completes inside start.
        remaining--;
        if (remaining >= 0) {
            handler.sendEmptyMessageDelayed(0, 1000L);
        } else {
            cancelled = true;
            synchronized (this) {
                if (listener != null) {
                    listener.onCountdownCompleted();
                }
            }
            if (thread != null) {
                thread.quit();
            }
            synchronized (this) {
                listener = null;
            }
        }
        return false;
    }
}
