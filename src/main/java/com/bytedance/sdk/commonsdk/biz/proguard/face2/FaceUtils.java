/*
 * Holds shared static configuration objects and helpers for the face UI. The helpers apply an
 * overlay's colors, load a bitmap from a base64 data URI or a file or asset path, and check a JSON
 * parameter map for bad color, alpha and image values. The static fields are mutable objects that
 * any caller can read or replace. Each helper swallows its own decoding errors and reports
 * problems only through its return value or the message builder.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.face2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.fastjson.JSONObject;
import com.bytedance.sdk.commonsdk.biz.proguard.face.VerifySession;
import com.veldavan.face.config.FaceConfig;
import com.veldavan.face.config.GuideConfig;
import com.veldavan.face.ui.overlay.CommAlertOverlay;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;

public abstract class FaceUtils {

    public static FaceConfig faceConfig = new FaceConfig();
    public static GuideConfig guideConfig = new GuideConfig();
    public static JSONObject extParams = new JSONObject();
    public static PermissionToastColors toastColors = new PermissionToastColors();

    public static void applyOverlayStyle(CommAlertOverlay overlay, OverlayStyle style) {
        // A value of 1 marks a color left unset in OverlayStyle, so the overlay keeps its own
        // color for that field; the shadow alpha is applied every time.
        if (1 != style.titleColor) {
            overlay.setTitleColor(style.titleColor);
        }
        if (1 != style.msgColor) {
            overlay.setMsgColor(style.msgColor);
        }
        if (1 != style.confirmColor) {
            overlay.setConfirmColor(style.confirmColor);
        }
        if (1 != style.cancelColor) {
            overlay.setCancelColor(style.cancelColor);
        }
        overlay.setBackgroundShadowAlpha(style.backgroundShadowAlpha);
    }

    public static Bitmap loadBitmap(String dataUri, String assetPath) {
        Bitmap bitmap = null;
        if (!TextUtils.isEmpty(dataUri)) {
            // For data:image/png;base64,<payload> only the part after the first comma (up to any
            // second comma) is decoded; a string without a comma is decoded whole.
            String[] parts = dataUri.split(",");
            String base64 = parts.length > 1 ? parts[1] : dataUri;
            try {
                byte[] data = Base64.decode(base64, 0);
                bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            } catch (Throwable ignored) {
            }
        }
        // This fallback runs when there was no URI or it failed to decode. An existing file at
        // assetPath is read; otherwise assetPath is opened as an app asset. Any failure returns
        // null.
        if (bitmap == null && !TextUtils.isEmpty(assetPath)) {
            try {
                File file = new File(assetPath);
                InputStream stream = file.exists()
                        ? new FileInputStream(file)
                        : VerifySession.getInstance().getContext().getAssets().open(assetPath);
                try {
                    bitmap = BitmapFactory.decodeStream(stream);
                } finally {
                    stream.close();
                }
            } catch (Exception ignored) {
            }
        }
        return bitmap;
    }

    public static ArrayList validateParams(ArrayList allowedKeys, JSONObject params, StringBuilder errorMsg) {
        ArrayList invalidKeys = new ArrayList<>();
        // Keys are tested by substring, so one key can trip several checks and appear in the
        // result more than once; a key outside allowedKeys only adds a message.
        for (String key : params.keySet()) {
            if (allowedKeys != null && !allowedKeys.contains(key)) {
                errorMsg.append(key + "没有匹配.\n");
            }
            if (key.contains("Color")) {
                try {
                    Color.parseColor(params.getString(key));
                } catch (Throwable ignored) {
                    errorMsg.append(key).append("非法.\n");
                    invalidKeys.add(key);
                }
            }
            if (key.contains("Alpha")) {
                try {
                    double alpha = Double.parseDouble(params.getString(key));
                    // The condition is written so that NaN also fails. The valid range is 0 to 1
                    // inclusive, so 0.3 passes and 1.5 fails.
                    if (!(alpha >= 0 && alpha <= 1)) {
                        errorMsg.append(key).append("非法.\n");
                        invalidKeys.add(key);
                    }
                } catch (Throwable ignored) {
                    errorMsg.append(key).append("非法.\n");
                    invalidKeys.add(key);
                }
            }
            if (key.contains("Base64")) {
                try {
                    String value = params.getString(key);
                    // An empty or null value is accepted; any other value must start with one of
                    // the three data-URI prefixes.
                    if (!TextUtils.isEmpty(value)
                            && !value.startsWith("data:image/jpeg;base64,")
                            && !value.startsWith("data:image/jpg;base64,")
                            && !value.startsWith("data:image/png;base64,")) {
                        errorMsg.append(key).append("图片base64格式不支持.\n");
                        invalidKeys.add(key);
                    }
                } catch (Throwable ignored) {
                }
            }
        }
        return invalidKeys;
    }
}
