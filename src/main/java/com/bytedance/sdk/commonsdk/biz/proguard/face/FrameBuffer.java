/*
 * Converts a camera frame into a cached display bitmap and keeps the face attributes gathered for
 * one capture. INSTANCE is the shared object. convertToBitmap turns raw NV21 bytes into a JPEG,
 * decodes it at reduced size, rotates it, mirrors it, and keeps the first good result. reset
 * empties the attribute list and the last frame but leaves the cached bitmap in place, so later
 * conversions keep returning it. describeFaces turns the attribute list into one string.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.face;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;

import com.bytedance.sdk.commonsdk.biz.proguard.util.CardNumberUtil;
import com.veldavan.toyger.base.face.ToygerFaceAttr;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

/*
 * Holds captured face data: a cached bitmap made from an NV21 frame and the
 * list of face attributes.
 */
public final class FrameBuffer {

    public static final FrameBuffer  INSTANCE;
    public byte[]                    imageData;
    public int                       imageWidth;
    public int                       imageHeight;
    public int                       imageRotation;
    public Bitmap                    cachedBitmap;

    /**
     * Raw list whose elements describeFaces casts to ToygerFaceAttr, so it must hold only that
     * type.
     */
    public ArrayList                 faceAttrs;
    public byte[]                    lastFrame;
    public ToygerFaceAttr            faceAttr;

    static {
        INSTANCE = new FrameBuffer();
    }

    /**
     * Converts an NV21 frame to a bitmap at half size, rotated and mirrored
     * horizontally. The first result is cached and returned on later calls.
     */
    public final synchronized Bitmap convertToBitmap(byte[] nv21, int width, int height, int rotation) {
        // The cache wins over the arguments: once a bitmap exists, new frame data is ignored until
        // cachedBitmap is cleared elsewhere.
        if (cachedBitmap != null) {
            return cachedBitmap;
        }
        // A null frame or a zero width or height returns null without touching the cache.
        if (nv21 != null && width != 0 && height != 0) {
            try {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // Format 17 is ImageFormat.NV21. The whole frame is compressed to JPEG at quality
                // 100 so BitmapFactory can decode it.
                new YuvImage(nv21, 17, width, height, null)
                        .compressToJpeg(new Rect(0, 0, width, height), 100, baos);
                byte[] jpeg = baos.toByteArray();

                BitmapFactory.Options opts = new BitmapFactory.Options();
                // The first decode reads only the dimensions and allocates no pixels. The second
                // decode below uses them.
                opts.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length, opts);

                // Asks for half the source size: a 640x480 frame gives a target of 320x240, which
                // calculateInSampleSize turns into a sample factor.
                int reqW = opts.outWidth  / 2;
                int reqH = opts.outHeight / 2;
                opts.inSampleSize = CardNumberUtil.calculateInSampleSize(reqW, reqH, opts);
                opts.inJustDecodeBounds = false;
                opts.inPreferredConfig  = Bitmap.Config.ARGB_8888;
                opts.inPurgeable        = true;
                opts.inInputShareable   = true;

                Bitmap rawBitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length, opts);
                // A failed decode returns null and leaves the cache empty, so the next call tries
                // again.
                if (rawBitmap == null) return null;

                Matrix rotate = new Matrix();
                rotate.setRotate(rotation);
                Bitmap rotBitmap = Bitmap.createBitmap(
                        rawBitmap, 0, 0, rawBitmap.getWidth(), rawBitmap.getHeight(), rotate, false);

                // A -1 in the x scale slot flips the rotated image left to right, giving a mirror
                // view of a front camera.
                Matrix mirror = new Matrix();
                float[] flip = { -1.0f, 0.0f, 0.0f,
                        0.0f, 1.0f, 0.0f,
                        0.0f, 0.0f, 1.0f };
                mirror.setValues(flip);
                Bitmap output = Bitmap.createBitmap(
                        rotBitmap, 0, 0, rotBitmap.getWidth(), rotBitmap.getHeight(), mirror, true);

                // createBitmap can hand back its own source, so each intermediate bitmap is
                // recycled only when it is not the output.
                if (rotBitmap != output) {
                    rotBitmap.recycle();
                }
                // With rotation 0, the rotate step may return rawBitmap itself, which was already
                // recycled as rotBitmap above. The isRecycled check stops a second recycle.
                if (rawBitmap != output && !rawBitmap.isRecycled()) {
                    rawBitmap.recycle();
                }

                cachedBitmap = output;
            } catch (Exception ignored) {
            }
            // If any step threw, cachedBitmap is still null here, so the caller gets null.
            return cachedBitmap;
        }
        return null;
    }

    /** Clears the face attributes and the last frame. */
    public final void reset() {
        if (faceAttrs != null) {
            // The old list is emptied before it is replaced, so any other holder of that list also
            // sees it cleared.
            faceAttrs.clear();
        }
        faceAttrs = new ArrayList<>();
        lastFrame = null;
        faceAttr  = null;
    }

    /** Returns the face attributes as a bracketed, comma-separated list. */
    public final String describeFaces() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        // A null list gives "[]", and two attributes a and b give "[a,b]" with no spaces.
        if (faceAttrs != null) {
            for (int i = 0; i < faceAttrs.size(); i++) {
                ToygerFaceAttr faceAttr = (ToygerFaceAttr) faceAttrs.get(i);
                if (i != 0) {
                    sb.append(",");
                }
                sb.append(faceAttr.toString());
            }
        }
        sb.append("]");
        return sb.toString();
    }
}
