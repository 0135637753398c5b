/*
 * Turns a download result for one model type into notifications for every callback waiting on that
 * type in ModelManager. Type 0 maps to FACE, 1 to RAW, and any other value to QUALITY.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.face2;

import com.veldavan.face.network.APICallback;

public final class TypedModelCallback implements APICallback {

    public final int modelType;

    public TypedModelCallback(int type) {
        modelType = type;
    }

    /**
     * The message argument is unused: waiting callbacks always receive SUCCESS.
     */
    public final void notifyTypeSuccess(String message) {
        switch (modelType) {
            case 0:
                ModelManager.notifySuccess("FACE");
                break;
            case 1:
                ModelManager.notifySuccess("RAW");
                break;
            default:
                ModelManager.notifySuccess("QUALITY");
                break;
        }
    }

    @Override
    public final void onError(String code, String message, String detail) {
        // Errors pass through unchanged to every waiter of the mapped type.
        switch (modelType) {
            case 0:
                ModelManager.notifyError("FACE", code, message, detail);
                break;
            case 1:
                ModelManager.notifyError("RAW", code, message, detail);
                break;
            default:
                ModelManager.notifyError("QUALITY", code, message, detail);
                break;
        }
    }

    @Override
    public final void onSuccess(Object result) {
        String message = (String) result;
        // All three branches do the same thing, because notifyTypeSuccess does the type mapping
        // itself.
        switch (modelType) {
            case 0:
                notifyTypeSuccess(message);
                break;
            case 1:
                notifyTypeSuccess(message);
                break;
            default:
                notifyTypeSuccess(message);
                break;
        }
    }
}
