/*
 * Renders text as a square black-and-white QR code bitmap using ZXing, and also holds one shared
 * WeChatShare instance.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ads;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

public abstract class QrCodeUtil {

    /**
     * Created once when the class loads and shared by every caller.
     */
    public static final WeChatShare helper = new WeChatShare();

    /**
     * 生成二维码Bitmap
     *
     * @param size 尺寸
     * @param content 要显示的内容
     * @return Bitmap
     */
    public static Bitmap createQrCode(int size, String content) {
        // Only WriterException is caught and turned into a null result; other exceptions reach the
        // caller.
        try {
            Hashtable<EncodeHintType, Object> hints = new Hashtable();

            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // Level H tolerates the most damage of ZXing's four levels at the cost of data
            // capacity. MARGIN 1 keeps a one-module quiet border.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hints.put(EncodeHintType.MARGIN, 1);

            BitMatrix result = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size,
                    hints);
            // Pixels are stored row by row, so module (x, y) lands at index y * size + x. For size
            // 200, (3, 2) is index 403.
            int pix[] = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    if (result.get(x, y)) {
                        pix[y * size + x] = Color.BLACK;
                    } else {
                        pix[y * size + x] = Color.WHITE;
                    }
                }
            }
            Bitmap mBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            mBitmap.setPixels(pix, 0, size, 0, 0, size, size);
            return mBitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

}
