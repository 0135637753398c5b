package com.bytedance.sdk.commonsdk.biz.proguard.call;

import java.util.concurrent.CompletableFuture;

import retrofit2.Call;

/**
 * The future a call adapter hands out for a Retrofit call: it is completed by the call's
 * ResultCallback, and cancelling it cancels the call.
 */
public final class DeferredResult extends CompletableFuture<Object> {
    public final Call call;

    public DeferredResult(Call call) {
        this.call = call;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        if (mayInterruptIfRunning) {
            call.cancel();
        }
        return super.cancel(mayInterruptIfRunning);
    }
}
