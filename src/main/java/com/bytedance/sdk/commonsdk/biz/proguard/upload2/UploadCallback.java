/*
 * Callback contract for a batch upload: a success or error for each file, by index and object key,
 * then one final summary.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.upload2;

public interface UploadCallback {

    boolean onUploadSuccess(int index, String path, String objectKey);
    boolean onUploadError(int index, String path, String objectKey, String errorMsg);

    void onFinish(int totals, int succeed, String errorMsg, String[] details);
    void onErrorMessage(String[] errorArray);
}
