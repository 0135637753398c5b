/*
 * Makes sure the face models are present, fetches whichever one is missing, and sends a typed
 * result to every callback waiting on it. checkAndDownloadModels checks one stage at a time: the
 * FACE model, then the quality model when enabled, then the RAW model from client config. It posts
 * a DownloadTask through CommonUtils.postToMainThread for the first stage that is missing. The
 * ModelCheckCallback it passes re-enters the method after a FACE or quality download, so one stage
 * is resolved per pass. All lookup and cleanup helpers share one model directory under the app's
 * files dir.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.face2;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bytedance.sdk.commonsdk.biz.proguard.download.DownloadTask;
import com.bytedance.sdk.commonsdk.biz.proguard.face.VerifySession;
import com.bytedance.sdk.commonsdk.biz.proguard.files.FileUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.format.ErrorFormat;
import com.bytedance.sdk.commonsdk.biz.proguard.storage.KeyValueStore;
import com.bytedance.sdk.commonsdk.biz.proguard.utils.CommonUtils;
import com.veldavan.face.config.AndroidClientConfig;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.network.APICallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ModelManager {

    /**
     * Maps a type key such as FACE, RAW or QUALITY to the list of callbacks waiting for it. Each
     * list is delivered once and then removed.
     */
    public static final ConcurrentHashMap pendingCallbacks = new ConcurrentHashMap();

    public static void notifySuccess(String type) {
        List callbacks;
        synchronized (ModelManager.class) {
            // Removal happens under the class lock, so two notifications for one type cannot both
            // get the list; the callbacks then run outside the lock.
            callbacks = (List) pendingCallbacks.remove(type);
        }
        if (callbacks != null) {
            Iterator it = callbacks.iterator();
            while (it.hasNext()) {
                ((APICallback) it.next()).onSuccess("SUCCESS");
            }
        }
    }

    public static void notifyError(String type, String errorCode, String errorMsg, String errorDetail) {
        List callbacks;
        synchronized (ModelManager.class) {
            callbacks = (List) pendingCallbacks.remove(type);
        }
        if (callbacks != null) {
            Iterator it = callbacks.iterator();
            while (it.hasNext()) {
                ((APICallback) it.next()).onError(errorCode, errorMsg, errorDetail);
            }
        }
    }

    public static void checkAndDownloadModels(Context context, List faceUrls, List qualityUrls, boolean qualityEnabled, APICallback callback) {
        // One-slot array that the callback reads later, so setting modelKeys[0] below decides how
        // that callback treats the result.
        String[] modelKeys = new String[1];
        ModelCheckCallback modelCallback = new ModelCheckCallback(modelKeys, callback, context, faceUrls, qualityUrls, qualityEnabled);

        // The FACE model counts as present if it is bundled as an asset or if a stored file has
        // the fixed digest. Download URLs are passed only when the list is non-empty.
        if (!hasAsset(context, "toyger.face.dat") && findModelFile(context, "fd4ddd72c85fd5fe2913be520df32ed0", false) == null) {
            modelKeys[0] = "FACE";
            HashMap params = new HashMap<>();
            if (faceUrls != null && faceUrls.size() > 0) {
                params.put("fd4ddd72c85fd5fe2913be520df32ed0", faceUrls);
            }
            CommonUtils.postToMainThread(new DownloadTask(context, "FACE", qualityEnabled, params, modelCallback, 1));
            return;
        }

        AndroidClientConfig clientConfig = VerifySession.getInstance().getClientConfig();
        // Parsed as (config present and quality enabled) or qualityEnabled, so the caller's flag
        // alone also triggers the quality check.
        if (clientConfig != null && clientConfig.enableQualityConfig() || qualityEnabled) {
            if (!hasAsset(context, "toyger.quality.dat")
                    && findModelFile(context, "e047462a83518c799c4082850d19c250", false) == null) {
                // The slot holds the digest rather than RAW, so a finished quality download
                // re-enters this method.
                modelKeys[0] = "e047462a83518c799c4082850d19c250";
                HashMap params = new HashMap<>();
                if (qualityUrls != null && qualityUrls.size() > 0) {
                    params.put("e047462a83518c799c4082850d19c250", qualityUrls);
                }
                CommonUtils.postToMainThread(new DownloadTask(context, "QUALITY", qualityEnabled, params, modelCallback, 1));
                return;
            }
        }

        // With no LV_FACE_MODEL entry there is nothing more to fetch, and the caller gets success.
        if (clientConfig == null || clientConfig.clientExtParams == null
                || !clientConfig.clientExtParams.containsKey("LV_FACE_MODEL")) {
            modelKeys[0] = "RAW";
            modelCallback.onSuccess("SUCCESS");
            return;
        }

        modelKeys[0] = "RAW";
        JSONObject config = clientConfig.clientExtParams.getJSONObject("LV_FACE_MODEL");

        try {
            // A disabled entry removes any stored _high file and still returns success.
            if (config.getBooleanValue("disable")) {
                String modelDir = getModelDir(context);
                if (!TextUtils.isEmpty(modelDir)) {
                    FileUtils.deleteMatching(new File(modelDir), null, "_high");
                }
                modelCallback.onSuccess("SUCCESS");
                return;
            }

            JSONArray urlArray = config.getJSONArray("urls");
            ArrayList urlList = new ArrayList();
            // A missing urls array throws here and, through the catch, still ends as success.
            for (Object url : urlArray) {
                urlList.add(url.toString());
            }
            String expectedMd5 = config.getString("md5");
            HashMap downloadParams = new HashMap();
            downloadParams.put("urls", urlList);
            downloadParams.put("md5", expectedMd5);
            // The _high suffix is what findModelFile and the delete calls use to recognise this
            // model.
            downloadParams.put("fileName", expectedMd5 + "_high");

            // Takes the first _high file found; it is kept only if its digest matches the
            // configured md5 exactly.
            File cachedFile = findModelFile(context, null, true);
            String cachedMd5 = cachedFile != null
                    ? CommonUtils.getFileMd5(cachedFile.getAbsolutePath()) : null;
            if (cachedFile != null && expectedMd5.equals(cachedMd5)) {
                modelCallback.onSuccess("SUCCESS");
                return;
            }

            // An outdated high-quality model is removed before downloading the new one
            if (cachedFile != null) {
                String modelDir = getModelDir(context);
                if (!TextUtils.isEmpty(modelDir)) {
                    FileUtils.deleteMatching(new File(modelDir), null, "_high");
                }
            }

            CommonUtils.postToMainThread(
                    new DownloadTask(context, "RAW", qualityEnabled, downloadParams, modelCallback, 1));
        } catch (Throwable ex) {
            RecordService.getInstance().recordException(ex);
            // Errors in the RAW stage are logged and then reported as success.
            modelCallback.onSuccess("SUCCESS");
        }
    }

    public static File findModelFile(Context context, String targetMd5, boolean highQuality) {
        String modelDir = getModelDir(context);
        // Needs a model dir and either a digest or highQuality. An empty-string digest passes this
        // check and returns the first file of any name.
        if (TextUtils.isEmpty(modelDir) || (targetMd5 == null && !highQuality)) {
            return null;
        }
        // listFiles order is unspecified, so when several files qualify, which one is returned is
        // not fixed.
        File[] files = new File(modelDir).listFiles();
        if (files != null && files.length > 0) {
            for (File file : files) {
                if (highQuality && !file.getName().endsWith("_high")) continue;
                if (TextUtils.isEmpty(targetMd5)) {
                    return file;
                }
                String fileMd5 = CommonUtils.getFileMd5(file.getAbsolutePath());
                // Each candidate is hashed in full, so a lookup by digest reads every file until
                // one matches.
                if (targetMd5.equals(fileMd5)) {
                    return file;
                }
            }
        }
        return null;
    }

    public static void cleanModels(Context context) {
        RecordService.getInstance().recordEvent(4, "modelDownload", "status", "clean");
        // Clears the stored model URL before deleting files; names that could not be deleted are
        // logged as one list.
        KeyValueStore.put("faceModelURL", null);
        String modelDir = getModelDir(context);
        if (!TextUtils.isEmpty(modelDir)) {
            ArrayList deleteResult = FileUtils.deleteAll(modelDir);
            if (deleteResult.size() > 0) {
                RecordService.getInstance().recordEvent(
                        2, "modelDownload", "deleteFailList", Arrays.toString(deleteResult.toArray()));
            }
        }
    }

    public static String getModelDir(Context context) {
        String modelDir = null;
        if (context == null) {
            return null;
        }
        File filesDir = context.getFilesDir();
        String filesPath = filesDir != null ? filesDir.getAbsolutePath() : null;
        if (filesPath != null) {
            // Builds <filesDir>/dtf/model and creates it if absent. The path is returned whether
            // or not creation worked; the result is null only when there is no context or files
            // dir.
            modelDir = ErrorFormat.newBuilder(filesPath)
                    .append(File.separator)
                    .append("dtf")
                    .append(File.separator)
                    .append("model")
                    .toString();
            File dir = new File(modelDir);
            if (!dir.exists()) {
                return dir.mkdirs() ? modelDir : modelDir;
            }
        }
        return modelDir;
    }

    public static boolean hasAsset(Context context, String fileName) {
        boolean exists = false;
        try {
            // Any Throwable, such as a missing asset or a null context, leaves the result false.
            AssetFileDescriptor fd = context.getAssets().openFd(fileName);
            if (fd != null) {
                exists = true;
                fd.close();
            }
        } catch (Throwable e) {
            // Ignore - file doesn't exist in assets
        }
        return exists;
    }
}
