/*
 * Per-stage adapter between one upload group and the caller's callback; UploadManager.uploadGroup
 * creates it with mode equal to the stage. Mode 2 forwards each file's result to the caller and
 * ends with manager.reportFinish. Modes 1 and 0 do not forward per-file results and end by passing
 * counts to progress.selectBackupBucket. Failed object keys go into the manager's failure lists,
 * and successes are added to finishedCount.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.upload2;

import com.bytedance.sdk.commonsdk.biz.proguard.deviceinfo.DeviceInfoCollector;

final public class UploadForwarder implements UploadCallback {

    public final int                         mode;
    public final UploadCallback              callback;
    public final UploadManager               manager;
    public final DeviceInfoCollector         progress;

    public UploadForwarder(UploadManager manager, int mode, UploadCallback callback, DeviceInfoCollector progress){
        this.manager    = manager;
        this.mode       = mode;
        this.callback   = callback;
        this.progress   = progress;
    }

    @Override
    public final boolean onUploadSuccess(int index, String path, String objectKey) {
        if(mode == 2) {
            callback.onUploadSuccess(index, path, objectKey);
        }
        // Both per-file hooks return false in every mode.
        return false;
    }

    @Override
    public final boolean onUploadError(int index, String path, String objectKey, String errorIfo) {
        if(mode == 2) {
            callback.onUploadError(index, path, objectKey, errorIfo);
            manager.failedOptionalFiles.add(objectKey);
        }else if(mode == 1){
            manager.failedRequiredFiles.add(objectKey);
        }
        return false;
    }

    @Override
    public final void onErrorMessage(String[] ids) {

    }

    @Override
    public final void onFinish(int total, int succeed, String extra, String[] details) {
        if(mode == 2) {
            manager.finishedCount +=succeed;
            manager.reportFinish(callback, extra);
        }else if(mode == 1){
            // Required files count toward finishedCount only when the whole group succeeded, so 3
            // of 4 adds nothing.
            if(total == succeed)    manager.finishedCount += succeed;
            progress.selectBackupBucket(mode, succeed, total, callback);
        }else if(mode == 0){
            manager.finishedCount +=succeed;
            // Mode 0 passes total before succeed, while mode 1 passes succeed before total; any
            // mode other than 0, 1 or 2 does nothing here.
            progress.selectBackupBucket(mode, total, succeed, callback);
        }
    }
}
