/*
 * run starts a new thread named after the model type, so the caller's thread never waits for the
 * network. On that thread, download picks the URL list, MD5 and file name from params according to
 * modelType. It then asks ModelDownloader for each URL in turn and stops at the first result whose
 * first element is set. If no URL succeeds, the callback gets the last non-null reason seen, or
 * "NO-URL" when nothing gave one.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.download;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.bytedance.sdk.commonsdk.biz.proguard.face2.ModelDownloader;
import com.bytedance.sdk.commonsdk.biz.proguard.face2.ModelManager;
import com.veldavan.face.network.APICallback;

import java.util.List;
import java.util.Map;

/**
 * Downloads one face model into the model folder on a worker thread, trying its URLs in order.
 * modelType is "FACE" or "QUALITY" (params: model MD5 mapped to its URL list) or "RAW" (params:
 * "urls", "md5" and "fileName"). The callback gets "SUCCESS", or onError with the downloader's
 * reason ("MD5-ERROR", "RETRY-OVER", "NO-URL").
 */
public final class DownloadTask implements Runnable {
    public final Context context;
    public final String modelType;
    public final boolean qualityEnabled;
    public final Map params;
    public final APICallback callback;
    public final int kind;

    public DownloadTask(Context context, String modelType, boolean qualityEnabled, Map params, APICallback callback, int kind) {
        this.context = context;
        this.modelType = modelType;
        this.qualityEnabled = qualityEnabled;
        this.params = params;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Each call starts a fresh thread, so running the same task twice downloads twice.
        new Thread(this::download, "face-model-" + modelType).start();
    }

    private void download() {
        String dir = ModelManager.getModelDir(context);
        List urls = null;
        String md5 = null;
        String fileName = null;
        if ("RAW".equals(modelType)) {
            urls = (List) params.get("urls");
            md5 = (String) params.get("md5");
            fileName = (String) params.get("fileName");
        } else {
            // Only the first entry in the map's iteration order is used, and its MD5 doubles as
            // the file name; an empty map leaves urls null, which ends in "NO-URL".
            for (Object entry : params.entrySet()) {
                Map.Entry model = (Map.Entry) entry;
                md5 = (String) model.getKey();
                urls = (List) model.getValue();
                fileName = md5;
                break;
            }
        }
        String reason = "NO-URL";
        // An empty model folder path skips every URL.
        if (urls != null && !TextUtils.isEmpty(dir)) {
            for (Object url : urls) {
                Pair result = ModelDownloader.downloadFile(String.valueOf(url), dir, fileName, md5, 2);
                // A non-null first element means the file was stored; the remaining URLs are not
                // tried.
                if (result != null && result.first != null) {
                    if (callback != null) {
                        callback.onSuccess("SUCCESS");
                    }
                    return;
                }
                // Each failure that gives a reason replaces the earlier one: URL 1 failing with
                // "MD5-ERROR" and then URL 2 with "RETRY-OVER" reports "RETRY-OVER".
                if (result != null && result.second != null) {
                    reason = String.valueOf(result.second);
                }
            }
        }
        if (callback != null) {
            // The third argument carries the model type of the failed download.
            callback.onError(reason, "model download failed", modelType);
        }
    }
}
