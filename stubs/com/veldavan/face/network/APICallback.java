// Stand-in for the Alibaba Cloud real-person verification SDK (face SDK), written for this build.
package com.veldavan.face.network;

/** Result of an SDK network action. */
public interface APICallback<T> {
    void onSuccess(T result);

    void onError(String code, String message, String source);
}
