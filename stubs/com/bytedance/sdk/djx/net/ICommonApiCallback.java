// Stand-in for the ByteDance short-drama content SDK (DJX), written for this build.
package com.bytedance.sdk.djx.net;

import com.bytedance.sdk.commonsdk.api.model.CommonError;

/** Answer of an SDK API call. */
public interface ICommonApiCallback<T> {
    void onApiFailure(CommonError error, T data);

    void onApiSuccess(T data);
}
