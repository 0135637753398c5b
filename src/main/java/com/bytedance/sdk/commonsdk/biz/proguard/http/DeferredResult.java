package com.bytedance.sdk.commonsdk.biz.proguard.http;

import java.util.concurrent.CompletableFuture;

import retrofit2.Call;

/**
 * The future a Retrofit call is adapted to. Cancelling the future cancels the call.
 */
public final class DeferredResult extends CompletableFuture {
    public final Call call;

    public DeferredResult(Call call) {
        this.call = call;
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        if (mayInterruptIfRunning) {
            call.cancel();
        }
        return super.cancel(mayInterruptIfRunning);
    }
}
