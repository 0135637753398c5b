package com.bytedance.sdk.commonsdk.biz.proguard.call;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Completes a DeferredResult from a Retrofit call. Kind 1 completes it with the body of a
 * successful response and fails it with an HttpException otherwise; any other kind completes it
 * with the Response itself. A failed call fails the future with its error.
 */
public final class ResultCallback implements Callback {
    public final int kind;
    public final Object owner;
    public final DeferredResult future;

    public ResultCallback(int kind, Object owner, DeferredResult future) {
        this.kind = kind;
        this.owner = owner;
        this.future = future;
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (kind) {
            case 1:
                if (response.isSuccessful()) {
                    future.complete(response.body());
                } else {
                    future.completeExceptionally(new HttpException(response));
                }
                return;
            default:
                future.complete(response);
                return;
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        future.completeExceptionally(t);
    }
}
