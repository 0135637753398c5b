package com.bytedance.sdk.commonsdk.biz.proguard.encoder;

import android.net.Uri;

import com.bytedance.sdk.commonsdk.biz.proguard.faceverify.FaceVerifyHub;
import com.bytedance.sdk.commonsdk.biz.proguard.layout.ViewParams;
import com.bytedance.sdk.commonsdk.biz.proguard.media.FrameMeta;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One colour-flash liveness recording: the colour sequence shown on screen, the frames captured
 * while it plays (encoded into movieUri, their metadata written to metaUri), the light sensor,
 * and the listener told once about the result. state moves READY, AWAITING_FRAMES,
 * AWAITING_COMPLETION, COMPLETED; INVALID and AT_FAULT end a recording early. All state changes
 * hold lock.
 */
public final class EncodeSession implements EncodeCallback {

    /** The colours flashed, as RGB. */
    private static final int[] PALETTE = {
            0xFF0000, 0x00FF00, 0x0000FF, 0xFFFF00, 0x00FFFF, 0xFF00FF, 0xFFFFFF
    };

    public final Object lock = new Object();
    public CollectorState state = CollectorState.INVALID;

    public int segmentCount;
    public int segmentFrames;
    public int width;
    public int height;
    public int rotation;
    public int sequence;
    public boolean useDepth;

    public int[] colorSequence;
    public int[] colors;

    public Uri movieUri;
    public Uri metaUri;
    public VideoEncoder encoder;
    public PhotoCapture lightSensor;
    public PhotoCapture photoCapture;
    public FrameMeta frameMeta;
    public HashMap extras;

    public FaceVerifyHub listener;
    public final AtomicBoolean listenerNotified = new AtomicBoolean(false);
    public volatile boolean finished;

    public CopyOnWriteArrayList frames;
    public final List metaList = new ArrayList();
    public int frameIndex;
    public int captureIndex;
    public int leadFrames = 2;
    public int skippedFrames;
    public long startTime;

    public ViewParams exifParams;
    public HashMap extraExif;

    public volatile boolean encodeFailed;
    public volatile boolean videoDegraded;

    /** The movie file name of a recording, e.g. "photinus_3.mp4" for sequence 3. */
    public static String fileName(int sequence) {
        return "photinus_" + sequence + ".mp4";
    }

    /**
     * Builds the colour sequence for a recording: segmentCount segments of segmentFrames frames
     * each, one colour per segment, picked from the palette starting at the seed code.
     */
    public void prepareColors(int code) {
        int segments = Math.max(segmentCount, 1);
        int perSegment = Math.max(segmentFrames, 1);
        int[] sequenceColors = new int[segments * perSegment];
        int start = Math.abs(code) % PALETTE.length;
        for (int segment = 0; segment < segments; segment++) {
            int color = PALETTE[(start + segment) % PALETTE.length];
            for (int frame = 0; frame < perSegment; frame++) {
                sequenceColors[segment * perSegment + frame] = color;
            }
        }
        this.colorSequence = sequenceColors;
    }

    /**
     * Called by the encoder when the movie file is closed: writes the frame metadata, marks the
     * recording completed (unless it was given up meanwhile) and delivers the result.
     */
    public void onEncodeFinished(VideoEncoder videoEncoder) {
        boolean completed = false;
        synchronized (lock) {
            if (state == CollectorState.AWAITING_COMPLETION) {
                state = CollectorState.COMPLETED;
                completed = true;
            }
        }
        if (!completed) {
            return;
        }
        writeMeta();
        if (photoCapture == null) {
            resume();
        }
    }

    /**
     * Delivers the result to the listener once: the movie, the metadata file, the captured frames
     * and the EXIF values of the probe picture (if one was taken). A failed encode delivers nulls.
     */
    public void resume() {
        finished = true;
        FaceVerifyHub hub = listener;
        if (hub == null || !listenerNotified.compareAndSet(false, true)) {
            return;
        }
        if (encodeFailed) {
            hub.onEncodeResult(null, null, null, null, null);
        } else {
            hub.onEncodeResult(movieUri, metaUri, frames, exifParams, extraExif);
        }
    }

    private void writeMeta() {
        if (metaUri == null || metaUri.getPath() == null) {
            return;
        }
        try {
            JSONArray array = new JSONArray();
            for (Object item : metaList) {
                if (item instanceof FrameMeta) {
                    FrameMeta meta = (FrameMeta) item;
                    JSONObject json = new JSONObject();
                    json.put("light", (double) meta.lightValue);
                    json.put("accuracy", meta.accuracy);
                    json.put("color", meta.color);
                    array.put(json);
                }
            }
            JSONObject root = new JSONObject();
            root.put("frames", array);
            root.put("startTime", startTime);
            root.put("videoDegraded", videoDegraded);
            FileOutputStream out = new FileOutputStream(new File(metaUri.getPath()));
            try {
                out.write(root.toString().getBytes(StandardCharsets.UTF_8));
            } finally {
                out.close();
            }
        } catch (Throwable ignored) {
            metaUri = null;
        }
    }
}
