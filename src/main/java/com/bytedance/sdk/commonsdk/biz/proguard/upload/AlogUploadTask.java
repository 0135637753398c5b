/*
 * Uploads log files listed in a ShareInfo and deletes the local log path only when the upload
 * reports success. The partner id, app id and identifies are read from the image, text and extra
 * fields, and the file list from items. If any of the three strings is empty or the list is null
 * or empty, no upload is attempted. A debug message naming the items is logged on every run,
 * whether the upload happened, failed or was skipped.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.upload;

import android.text.TextUtils;

import com.apm.insight.CrashType;
import com.bytedance.sdk.commonsdk.biz.proguard.nativecrash.LogUploadManager;
import com.bytedance.sdk.commonsdk.biz.proguard.alog.LogUploader;
import com.bytedance.sdk.commonsdk.biz.proguard.crash.AppContext;
import com.bytedance.sdk.commonsdk.biz.proguard.info.ShareInfo;
import com.bytedance.sdk.commonsdk.biz.proguard.io.FileUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.report3.ReportUtils;

import java.util.List;

public final class AlogUploadTask implements Runnable {

    public final ShareInfo uploadInfo;
    public final String logPath;

    /**
     * crashType is accepted but not stored; only the info and the path are kept.
     */
    public AlogUploadTask(final ShareInfo info, final CrashType crashType, final String logPath) {
        this.uploadInfo = info;
        this.logPath = logPath;
    }

    @Override
    public final void run() {
        LogUploadManager logUploadManager = LogUploadManager.getInstance();
        ShareInfo info = this.uploadInfo;
        String partnerId = info.image;
        String appId = info.text;
        String identifies = info.extra;
        List logList = (List) info.items;
        logUploadManager.getClass();

        // Starts true and is cleared by any missing id or an empty list, e.g. a blank appId skips
        // the upload entirely.
        boolean bl = true;

        if (!TextUtils.isEmpty(partnerId) && !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(identifies)) {
            if (logList == null || logList.size() == 0) bl = false;
        } else {
            bl = false;
        }
        String message;
        if (bl) {
            try {
                // Any exception from the upload is printed and treated as failure, so the log file
                // is kept.
                bl = LogUploader.upload(AppContext.config.getAlogUploadUrl(), partnerId, appId, identifies, logList);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                bl = false;
            }
        } else {
            bl = false;
        }
        message = "upload ALog " + (List) info.items;
        ReportUtils.logDebugMessage(message);

        // Deletion depends on the final result alone, so skipped or failed uploads leave logPath
        // on disk.
        if (bl) FileUtils.deleteFile(this.logPath);
    }
}
