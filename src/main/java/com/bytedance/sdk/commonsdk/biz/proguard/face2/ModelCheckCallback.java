/*
 * Wraps the caller's callback for one step of ModelManager.checkAndDownloadModels. It reads
 * modelKeys[0] when the result arrives to decide whether to finish or to run the next check. The
 * array is shared with the manager, which fills it in after building this object.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.face2;

import android.content.Context;

import com.veldavan.face.network.APICallback;

import java.util.List;

public final class ModelCheckCallback implements APICallback {

    public final String[] modelKeys;
    public final APICallback callback;
    public final Context context;
    public final List faceList;
    public final List qualityList;
    public final boolean qualityEnabled;

    public ModelCheckCallback(String[] modelKeys,
            APICallback callback,
            Context context,
            List faceList,
            List qualityList,
            boolean qualityEnabled) {
        this.modelKeys = modelKeys;
        this.callback = callback;
        this.context = context;
        this.faceList = faceList;
        this.qualityList = qualityList;
        this.qualityEnabled = qualityEnabled;
    }

    @Override
    public final void onError(String code, String message, String detail) {
        if (callback != null) {
            // A failure of the RAW step is still reported to the caller as success; errors from
            // other steps are passed on.
            if ("RAW".equals(modelKeys[0])) {
                callback.onSuccess("SUCCESS");
            } else {
                callback.onError(code, message, detail);
            }
        }
    }

    @Override
    public final void onSuccess(Object result) {
        if ("RAW".equals(modelKeys[0])) {
            if (callback != null) {
                callback.onSuccess((String) result);
            }
        } else {
            // A finished FACE or quality download re-runs the whole check, so the next missing
            // model is handled.
            ModelManager.checkAndDownloadModels(context, faceList, qualityList, qualityEnabled, callback);
        }
    }
}
