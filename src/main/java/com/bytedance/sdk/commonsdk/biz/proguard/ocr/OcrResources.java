/*
 * Holds a lazily created singleton and a lazily parsed DocConfig. getDocConfig converts
 * FaceUtils.extParams into a DocConfig on first use and substitutes a default DocConfig when the
 * conversion gives null; createDrawable wraps a bitmap loaded by folder and file name in a
 * drawable.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ocr;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.alibaba.fastjson.JSON;
import com.bytedance.sdk.commonsdk.biz.proguard.face2.FaceUtils;
import com.veldavan.face.ocr.ui.custom.DocConfig;

public final class OcrResources {
    public static volatile OcrResources instance;

    public Class outputType;
    public Class inputType;

    public static DocConfig docConfig;
    /**
     * DocConfig是否已加载。
     */
    public static boolean configLoaded;

    public static OcrResources getInstance() {
        // Double-checked locking: the volatile field lets readers skip the lock once set, and the
        // inner check stops two threads from each creating an instance.
        if (instance == null) {
            synchronized (OcrResources.class) {
                if (instance == null) {
                    instance = new OcrResources();
                }
            }
        }
        return instance;
    }
    public static DocConfig getDocConfig() {
        // configLoaded is set after parsing, so later calls skip the conversion even when it
        // produced null.
        if (!configLoaded) {
            synchronized (OcrResources.class) {
                docConfig = JSON.toJavaObject(FaceUtils.extParams, DocConfig.class);
                configLoaded = true;
            }
        }

        // A null parse result is replaced by a default-constructed config, so missing parameters
        // still yield a usable object.
        if (docConfig == null) {
            docConfig = new DocConfig();
        }
        return docConfig;
    }
    public static BitmapDrawable createDrawable(Resources res, String folder, String fileName) {
        Bitmap bitmap = FaceUtils.loadBitmap(folder, fileName);
        if (bitmap != null) {
            return new BitmapDrawable(res, bitmap);
        }
        // Returned when FaceUtils.loadBitmap gives no bitmap, so callers must handle a missing
        // image.
        return null;
    }
}
