// Stand-in for the Alibaba Cloud real-person verification SDK (ZOLOZ Toyger face engine), written for this build.
package com.veldavan.toyger.base.face;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import com.veldavan.toyger.base.algorithm.TGDepthFrame;
import com.veldavan.toyger.base.algorithm.TGFrame;

import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The face engine. The native Toyger library is not part of this build, so this plain engine
 * works on the frame luminance only: a frame counts as showing a face when it is neither too dark
 * nor too bright and has enough contrast (there is no real face detection or liveness model).
 * Each frame is reported through {@link ToygerFaceCallback#a(faceverify.s, com.veldavan.toyger.base.ToygerAttr, Map)};
 * after {@link #requiredFrames} good frames in a row the best one is reported as the result.
 */
public class ToygerFaceService {
    /** Native states sent by the host. */
    public static final int STATE_FACE_REGION = 102;
    public static final int STATE_TIMEOUT = 108;
    public static final int STATE_CLOSE = 109;

    public static final float MIN_BRIGHTNESS = 40f;
    public static final float MAX_BRIGHTNESS = 225f;
    public static final float MIN_CONTRAST = 12f;

    private final ToygerFaceCallback callback;
    private final Map<String, Object> config = new HashMap<>();
    private final Map<Integer, String> nativeStates = new HashMap<>();
    public int requiredFrames = 10;
    private int goodFrames;
    private ToygerFaceInfo best;
    private boolean paused;
    private boolean completed;
    private String collectInfoSig;

    public ToygerFaceService(ToygerFaceCallback callback) {
        this.callback = callback;
    }

    /** Applies the host's config; "frame_count" (optional) sets the number of good frames needed. */
    public synchronized boolean config(Map cfg) {
        if (cfg == null) {
            return false;
        }
        for (Object key : cfg.keySet()) {
            config.put(String.valueOf(key), cfg.get(key));
        }
        Object count = config.get("frame_count");
        if (count != null) {
            try {
                requiredFrames = Math.max(1, Integer.parseInt(String.valueOf(count)));
            } catch (NumberFormatException ignored) {
            }
        }
        return true;
    }

    public void processImage(List<TGFrame> frames, TGDepthFrame depthFrame) {
        TGFrame frame;
        ToygerFaceAttr attr;
        ToygerFaceState state = new ToygerFaceState();
        boolean done = false;
        synchronized (this) {
            if (paused || completed || frames == null || frames.isEmpty() || frames.get(0) == null
                    || frames.get(0).data == null) {
                return;
            }
            frame = frames.get(0);
            attr = analyse(frame);
            if (attr.hasFace) {
                goodFrames++;
                if (best == null || attr.quality >= best.attr.quality) {
                    best = new ToygerFaceInfo(frame, attr);
                }
                state.messageCode = ToygerFaceState.MSG_OK;
            } else {
                goodFrames = 0;
                state.messageCode = attr.brightness < MIN_BRIGHTNESS ? ToygerFaceState.MSG_TOO_DARK
                        : attr.brightness > MAX_BRIGHTNESS ? ToygerFaceState.MSG_TOO_BRIGHT
                        : ToygerFaceState.MSG_NO_FACE;
            }
            state.staticMessage = 0;
            state.progress = Math.min(1f, goodFrames / (float) requiredFrames);
            if (goodFrames >= requiredFrames) {
                completed = true;
                done = true;
            }
        }
        Map<String, Object> extra = new HashMap<>();
        extra.put("progress", state.progress);
        callback.a(state, attr, extra);
        if (done) {
            complete();
        }
    }

    /** Reports the best frame as the capture result. */
    private void complete() {
        ToygerFaceInfo result;
        String sig;
        synchronized (this) {
            result = best;
            sig = collectInfoSig;
        }
        byte[] jpeg = toJpeg(result.frame);
        Bitmap bitmap = jpeg == null ? null : BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        if (bitmap != null && result.frame.rotation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(result.frame.rotation);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        if (bitmap != null) {
            callback.a(bitmap, result.attr);
        }
        Map<String, Object> elements = new HashMap<>();
        if (jpeg != null) {
            elements.put("elementContent", jpeg);
            elements.put("elementContentMd5", md5(jpeg));
            elements.put("elementContentBitmap", jpeg);
        }
        elements.put("elementContentAttr", result.attr);
        if (sig != null) {
            elements.put("collectInfoSig", sig);
        }
        callback.a(elements);
        callback.a(0, jpeg, null, jpeg != null);
    }

    /** Mean and spread of the luma plane, sampled on a grid. */
    private ToygerFaceAttr analyse(TGFrame frame) {
        ToygerFaceAttr attr = new ToygerFaceAttr();
        int w = frame.width;
        int h = frame.height;
        byte[] data = frame.data;
        if (w <= 0 || h <= 0 || data.length < w * h) {
            return attr;
        }
        // The centre half of the frame, where the face guide is.
        int x0 = w / 4;
        int y0 = h / 4;
        int step = Math.max(1, Math.min(w, h) / 64);
        long sum = 0;
        long sumSq = 0;
        int n = 0;
        for (int y = y0; y < y0 + h / 2; y += step) {
            int row = y * w;
            for (int x = x0; x < x0 + w / 2; x += step) {
                int v = data[row + x] & 0xff;
                sum += v;
                sumSq += (long) v * v;
                n++;
            }
        }
        if (n == 0) {
            return attr;
        }
        float mean = sum / (float) n;
        float contrast = (float) Math.sqrt(Math.max(0f, sumSq / (float) n - mean * mean));
        attr.brightness = mean;
        attr.hasFace = mean >= MIN_BRIGHTNESS && mean <= MAX_BRIGHTNESS && contrast >= MIN_CONTRAST;
        float exposure = 1f - Math.abs(mean - 128f) / 128f;
        attr.quality = Math.max(0f, Math.min(1f, exposure * Math.min(1f, contrast / 48f)));
        attr.faceRegion = new float[]{0.25f, 0.25f, 0.75f, 0.75f};
        return attr;
    }

    /** The frame's luma plane as a grey JPEG. */
    private static byte[] toJpeg(TGFrame frame) {
        try {
            int[] pixels = new int[frame.width * frame.height];
            for (int i = 0; i < pixels.length; i++) {
                pixels[i] = 0xff000000 | (frame.data[i] & 0xff) * 0x010101;
            }
            Bitmap bitmap = Bitmap.createBitmap(pixels, frame.width, frame.height, Bitmap.Config.ARGB_8888);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return out.size() > 0 ? out.toByteArray() : null;
        } catch (Throwable th) {
            return null;
        }
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /** Host state for the engine: 108 (timeout) and 109 (close dialog) pause it until {@link #reset}. */
    public synchronized void updateNativeState(int code, String value) {
        nativeStates.put(code, value);
        if (code == STATE_TIMEOUT || code == STATE_CLOSE) {
            paused = true;
        }
    }

    /** Signature of the collected device info, returned with the result. */
    public synchronized void updateCollectInfoSig(String sig) {
        this.collectInfoSig = sig;
    }

    /** Starts a new capture. */
    public synchronized void reset() {
        goodFrames = 0;
        best = null;
        paused = false;
        completed = false;
    }
}
