package com.bytedance.sdk.commonsdk.biz.proguard.http;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Completes a DeferredResult from the enqueued call: with the body of a successful response,
 * otherwise with an HttpException or the failure.
 */
public final class ResultCallback implements Callback {
    public final int kind;
    public final Object owner;
    public final DeferredResult result;

    public ResultCallback(int kind, Object owner, DeferredResult result) {
        this.kind = kind;
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            result.complete(response.body());
        } else {
            result.completeExceptionally(new HttpException(response));
        }
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        result.completeExceptionally(t);
    }
}
