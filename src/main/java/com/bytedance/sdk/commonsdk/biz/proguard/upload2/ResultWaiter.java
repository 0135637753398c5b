/*
 * Upload callback that records the outcome in a shared map and wakes threads waiting on the shared
 * lock object. Both paths set "result" to a Boolean, and onError also stores "msg" when the
 * message is non-empty. notifyAll is called inside synchronized on the same lock, which it
 * requires, or it throws IllegalMonitorStateException.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.upload2;

import android.text.TextUtils;

import com.veldavan.face.network.APICallback;

import java.util.HashMap;
import java.util.Map;

public final class ResultWaiter implements APICallback {

    public final Map         result;
    public final Object      lock;

    public ResultWaiter(HashMap result, Object lock) {
        this.result = result;
        this.lock   = lock;
    }

    @Override
    public final void onError(String errorCode, String errorMessage, String requestId) {
        result.put("result", Boolean.FALSE);
        if(!TextUtils.isEmpty(errorMessage)) {
            result.put("msg", errorMessage);
        }
        synchronized (lock) {
            try {
                lock.notifyAll();
            }catch (Throwable ignored){

            }
        }
    }

    @Override
    public final void onSuccess(Object resultObject) {
        result.put("result", Boolean.TRUE);
        synchronized (lock) {
            try {
                lock.notifyAll();
            }catch (Throwable ignored){

            }
        }
    }
}
