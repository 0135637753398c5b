package com.bytedance.sdk.commonsdk.biz.proguard.crash;

/**
 * The crash monitor's uncaught-exception handler: installed in front of the one the process had,
 * it hands every uncaught exception on to that previous handler.
 */
public final class ExceptionHandlerHolder implements Thread.UncaughtExceptionHandler {
    public static final ExceptionHandlerHolder instance = new ExceptionHandlerHolder();

    private Thread.UncaughtExceptionHandler previous;

    /** How many times the recheck (a TaskDispatcher of kind 9) has reinstalled this handler. */
    public int recheckCount;

    /** Reinstalls this handler if another one replaced it, up to three times, 30 seconds apart. */
    public final Runnable recheckTask = new com.bytedance.sdk.commonsdk.biz.proguard.dispatch2.TaskDispatcher(9, this);

    private ExceptionHandlerHolder() {
    }

    /** Puts this handler in front of the current default one; a second call does nothing. */
    public synchronized void install() {
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (current != this) {
            previous = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Thread.UncaughtExceptionHandler next = previous;
        if (next != null) {
            next.uncaughtException(thread, throwable);
        }
    }
}
