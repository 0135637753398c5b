package com.bytedance.sdk.commonsdk.biz.proguard.applog;

import com.bytedance.applog.oneid.IDBindCallback;

/** Reports a failed id binding to its callback (posted to the callback's handler). */
public final class BindFailRunnable implements Runnable {
    private final IDBindCallback callback;
    private final int code;
    private final String message;

    public BindFailRunnable(IDBindCallback callback, int code, String message) {
        this.callback = callback;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        callback.onFail(code, message);
    }
}
