// Stand-in for ByteDance AppLog (Rangers analytics SDK), written for this build.
package com.bytedance.applog.oneid;

/** Answer of an id-binding request. */
public interface IDBindCallback {
    void onSuccess(IDBindResult result);

    void onFail(int code, String message);
}
