/*
 * Encodes raw frames through a MediaCodec encoder into a MediaMuxer, with helpers that reorient
 * semi-planar YUV frames (a width×height Y plane followed by width×height/2 bytes of interleaved
 * chroma pairs). Work arrives as EncodeRequest objects in pendingActions, which accepts requests
 * only between start and the first close request. start records the frame geometry, queues a
 * start-movie request and launches the worker thread, once per instance. feedInputFrame copies one
 * frame into a codec input buffer, or queues end of stream for a null frame, and then drainEncoder
 * moves finished output into the muxer, adding the track on the first format change. codec and
 * muxer must be set before any frame is fed.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.encoder;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.net.Uri;

import com.bytedance.sdk.commonsdk.biz.proguard.result.BaseResult;
import com.bytedance.sdk.commonsdk.biz.proguard.task.TaskDispatcher;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.utils.ClientConfigUtil;

import java.io.File;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class VideoEncoder {
    /**
     * Thread that runs a TaskDispatcher built with this encoder; the constructor creates it and
     * only start starts it.
     */
    public final Thread worker;
    public File outputFile = null;

    public MediaCodec codec;
    public MediaMuxer muxer;

    /**
     * Geometry recorded by start; rotateNv21 takes its own arguments and does not read these
     * fields.
     */
    public int width;
    public int height;
    public int rotation;

    public int frameIndex;
    /**
     * Muxer track returned by addTrack on the first output format change; every later sample is
     * written to it.
     */
    public int trackIndex;
    public boolean started = false;
    /**
     * True from start until a close request is enqueued; enqueue reads and clears it while holding
     * the pendingActions lock.
     */
    public boolean running = false;

    /**
     * Requests waiting for the worker; its monitor also guards the running check, so a close
     * request is the last one ever added.
     */
    public final ArrayList<EncodeRequest> pendingActions = new ArrayList<>();
    /**
     * Set when drainEncoder starts the muxer; after that a second format change throws, and a
     * sample that arrives before it is set also throws.
     */
    public boolean muxerStarted;

    public final EncodeCallback callback;

    /**
     * Static, so the buffer-size mismatch in feedInputFrame is reported at most once per process
     * across all encoders.
     */
    public static boolean reportException = true;

    /** Set once an encoder has begun preparing a codec in this process. */
    public static volatile boolean encoding;

    /**
     * Builds the worker thread without starting it; start launches it after queueing the first
     * request.
     */
    public VideoEncoder(EncodeCallback callback) {
        this.callback = callback;
        worker = new Thread(new TaskDispatcher(this, this,17));
    }

    /**
     * Requests that arrive before start, or after a close request, are dropped without notice.
     */
    public final void enqueue(EncodeRequest encodeRequest) {
        synchronized (pendingActions) {
            if (running) {
                if (encodeRequest.action == EncodeAction.rCloseMoveFile) {
                    running = false;
                }
                pendingActions.add(encodeRequest);
            }
        }
    }

    /**
     * Only the first call has any effect, because started is never reset. running is set before
     * enqueue so the start request is accepted, and the thread starts only after that request is
     * already in the list.
     */
    public final void start(final Uri uri, int width, int height, int rotation) {
        if (started) return;
        started = true;
        running = true;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        EncodeRequest request = new EncodeRequest();
        request.uri = uri;
        request.action = EncodeAction.rStartNewMovie;
        enqueue(request);
        worker.start();
    }


    /**
     * Returns either a reoriented copy or the same array changed in place, depending on rotation
     * and a config value, so callers must use the return value.
     */
    public static byte[] rotateNv21(final int width, final int height,
                                    byte[] nv21,
                                    int rotation) {
        if (rotation == 270) {
            int frameSize = width * height;
            final int totalSize = frameSize * 3 / 2;
            byte[] yuv = new byte[totalSize];
            int halfHeight;
            if (width == 0 && height == 0) {
                frameSize = 0;
                halfHeight = 0;
            } else {
                halfHeight = height >> 1;
            }

            // Rotate the Y luma
            int i = 0;
            // Source column x becomes output row x, read top to bottom; with width 4 and height 2,
            // yuv[0]=nv21[0] and yuv[1]=nv21[4].
            for (int x = 0; x < width; x++) {
                int offset = 0;
                for (int y = 0; y < height; y++) {
                    yuv[i] = nv21[offset + x];
                    i++;
                    offset += width;
                }
            }
            // Rotate the U and V color components
            for (int x = 0; x < width; x += 2) {
                int offset = frameSize;
                for (int y = 0; y < halfHeight; y++) {
                    int index = offset + x;
                    // Ends a column before a pair would read past totalSize-1; with width 4 and
                    // height 2, totalSize is 12, so index 10 is the last pair read.
                    if (index > totalSize - 2) {
                        break;
                    }
                    yuv[i] = nv21[index];
                    yuv[i + 1] = nv21[index + 1];
                    i += 2;
                    offset += width;
                }
            }
            // The transposed buffer is then reversed by mirrorNv21, which allocates a further
            // array.
            return mirrorNv21(yuv, width, height);
        } else if (rotation == 180) {
            // Any config value other than exactly "0", including null, takes the in-place path.
            if (!"0".equals(ClientConfigUtil.c("VIDEO_USE_FRAME_DATA"))) {
                int frameSize = width * height;
                byte tmp;
                int endIndex;
                // Reverses the Y plane in place by swapping from both ends; the loop condition
                // also assigns endIndex, the chroma byte count, before its first test.
                for (int i = 0; i < (endIndex = frameSize / 2); i++) {
                    tmp = nv21[i];
                    nv21[i] = nv21[frameSize - 1 - i];
                    nv21[frameSize - 1 - i] = tmp;
                }
                int vuStart  = frameSize;
                int forLimit = endIndex / 2;
                // Swaps chroma pairs from both ends crosswise; with width 4 and height 2, bytes
                // 8..11 become the old bytes 11, 10, 9, 8. When the pair count is odd, the middle
                // pair keeps its order.
                for (int j = 0; j < forLimit; j += 2) {

                    int firstVUIndex  = vuStart + j;
                    int secondVUIndex = frameSize + endIndex - 2 - j;
                    byte temp0        = nv21[firstVUIndex];
                    nv21[firstVUIndex] = nv21[secondVUIndex + 1];
                    nv21[secondVUIndex + 1]     = temp0;
                    byte temp1 = nv21[firstVUIndex + 1];
                    nv21[firstVUIndex + 1]     = nv21[secondVUIndex];
                    nv21[secondVUIndex] = temp1;
                }
                return nv21;
            } else {
                // This path returns a new array and leaves nv21 untouched.
                return mirrorNv21(nv21, width, height);
            }

        } else if (rotation == 90) {
            final int frameSize = width * height;
            byte[] yuv = new byte[frameSize * 3 / 2];

            int k;
            int startOffset = frameSize * 3 / 2 - 1;
            int forLimit    = height - 1;
            int out = 0;
            // Source column i, read bottom to top, becomes output row i; with width 4 and height
            // 2, yuv[0]=nv21[4] and yuv[1]=nv21[0].
            for (int i = 0; i < width; i++) {
                int nvOffset = forLimit * width;
                for (k = forLimit; k >= 0; k--) {
                    yuv[out] = nv21[nvOffset + i];
                    out++;
                    nvOffset -= width;
                }
            }

            // Fills the chroma from the end backwards, one source pair column per step, storing
            // each pair's bytes in swapped order; with width 4 and height 2, output bytes 8..11
            // are source bytes 9, 8, 11, 10.
            for (int i = width - 1; i > 0; i -= 2) {
                int uvOffset = frameSize;
                for (k = 0; k < height / 2; k++) {
                    yuv[startOffset--] = nv21[uvOffset + i - 1];
                    yuv[startOffset--] = nv21[uvOffset + i];
                    uvOffset += width;
                }
            }
            return yuv;
        } else {
            // Rotation 0 and any value not matched above end here, where only the two bytes of
            // every chroma pair are swapped, either in place or into a copy depending on the
            // config value.
            if (!"0".equals(ClientConfigUtil.c("VIDEO_USE_FRAME_DATA"))) {
                for (int i = width * height; i < (width * height * 3) / 2; i += 2) {
                    byte tmp = nv21[i];
                    nv21[i] = nv21[i + 1];
                    nv21[i + 1] = tmp;
                }
                return nv21;
            } else {
                byte[] data = new byte[width * height * 3 / 2];
                int i;
                for (i = 0; i < width * height; i++) {
                    data[i] = nv21[i];
                }

                for (i = width * height; i < width * height * 3 / 2; i += 2) {
                    byte a = nv21[i + 1];
                    data[i] = a;
                    data[i + 1] = nv21[i];
                }
                return data;
            }
        }

    }

    /**
     * Copies the frame into a new array with the Y plane reversed and the chroma bytes reversed,
     * which also swaps the two bytes within each pair; nv21 is not modified.
     */
    public static byte[] mirrorNv21(byte[] nv21, int width, int height) {
        byte[] data = new byte[width * height * 3 / 2];
        int out = 0;

        int i;
        for (i = width * height - 1; i >= 0; --i) {
            data[out] = nv21[i];
            ++out;
        }

        // Reads pairs from the last one down, writing byte i before byte i-1.
        for (i = width * height * 3 / 2 - 1; i >= width * height; i -= 2) {
            data[out] = nv21[i];
            ++out;
            data[out] = nv21[i - 1];
            ++out;
        }
        return data;
    }

    /**
     * Makes two passes over the codec list: first for an AVC encoder whose name contains "google"
     * (case-sensitive), then for the first AVC encoder in list order, and returns null if neither
     * is found.
     */
    public static MediaCodecInfo findAvcEncoder() {
        MediaCodecInfo mediaCodecInfo = null;
        int n = MediaCodecList.getCodecCount();

        int i;
        for (i = 0; i < n; ++i) {
            MediaCodecInfo info = MediaCodecList.getCodecInfoAt(i);
            if (info.isEncoder()) {
                String name = info.getName();
                // A null name is treated as empty so contains cannot throw; such a codec can still
                // be chosen in the second pass.
                if (name == null) {
                    name = "";
                }

                String[] stringArray = info.getSupportedTypes();
                int forLimit         = stringArray.length;

                for (int j = 0; j < forLimit; ++j) {
                    String type = stringArray[j];
                    if (type.equalsIgnoreCase(MediaFormat.MIMETYPE_VIDEO_AVC) && name.contains("google")) {
                        mediaCodecInfo = info;
                        break;
                    }
                }
            }

            if (mediaCodecInfo != null) {
                break;
            }
        }

        if (mediaCodecInfo != null) {
            return mediaCodecInfo;
        } else {
            n = MediaCodecList.getCodecCount();
            for (i = 0; i < n; ++i) {
                MediaCodecInfo info = MediaCodecList.getCodecInfoAt(i);
                if (info.isEncoder()) {
                    String[] stringArray = info.getSupportedTypes();
                    int forLimit         = stringArray.length;

                    for (int j = 0; j < forLimit; ++j) {
                        String type = stringArray[j];
                        if (type.equalsIgnoreCase(MediaFormat.MIMETYPE_VIDEO_AVC)) {
                            return info;
                        }
                    }
                }
            }

            return null;
        }
    }

    /**
     * Pulls encoded output until none is ready within 10 ms or, when endOfStream is true, until a
     * buffer flagged as end of stream has been released.
     */
    public final void drainEncoder(boolean endOfStream, MediaCodec.BufferInfo bufferInfo) {
        if (endOfStream) {
            // Exceptions from signalEndOfInputStream are swallowed, so draining continues either
            // way.
            try {
                codec.signalEndOfInputStream();
            } catch (Exception ignored) {
            }
        }

        ByteBuffer[] outputBuffers = codec.getOutputBuffers();

        while (true) {
            // The codes -1, -3 and -2 are MediaCodec's INFO_TRY_AGAIN_LATER,
            // INFO_OUTPUT_BUFFERS_CHANGED and INFO_OUTPUT_FORMAT_CHANGED; the timeout is 10,000
            // µs.
            int outputIndex = codec.dequeueOutputBuffer(bufferInfo, 10000L);
            if (outputIndex == -1) {
                // at end of stream keep polling until the final buffer arrives
                if (!endOfStream) {
                    break;
                }
            } else if (outputIndex == -3) {
                // The cached array is stale after this signal, so it is fetched again before the
                // next index is used.
                outputBuffers = codec.getOutputBuffers();
            } else if (outputIndex == -2) {
                if (muxerStarted) {
                    throw new RuntimeException("format changed twice");
                }

                MediaFormat outputFormat = codec.getOutputFormat();
                // The track is added and the muxer started from the codec's reported output
                // format, so no sample can be written before this point.
                trackIndex = muxer.addTrack(outputFormat);
                muxer.start();
                muxerStarted = true;
            } else if (outputIndex >= 0) {
                ByteBuffer outputBuffer = outputBuffers[outputIndex];
                if (outputBuffer == null) {
                    throw new RuntimeException("encoderOutputBuffer " + outputIndex + " was null");
                }

                // Flag 2 is BUFFER_FLAG_CODEC_CONFIG; zeroing the size keeps codec config data out
                // of the muxer while the buffer is still released below.
                if ((bufferInfo.flags & 2) != 0) {
                    bufferInfo.size = 0;
                }

                if (bufferInfo.size != 0) {
                    if (!muxerStarted) {
                        throw new RuntimeException("muxer hasn't started");
                    }

                    ((Buffer) outputBuffer).position(bufferInfo.offset);
                    ((Buffer) outputBuffer).limit(bufferInfo.offset + bufferInfo.size);

                    try {
                        // A failed write is ignored, and the buffer is still released.
                        muxer.writeSampleData(trackIndex, outputBuffer, bufferInfo);
                    } catch (Exception ignored) {
                    }
                }

                codec.releaseOutputBuffer(outputIndex, false);
                // Flag 4 is BUFFER_FLAG_END_OF_STREAM, the only exit from the loop while
                // endOfStream is true.
                if ((bufferInfo.flags & 4) != 0) {
                    break;
                }
            }
        }
    }


    /**
     * Static and acting on the given encoder; frameIndex is the argument, not the encoder's field.
     * If no input buffer frees up within 10 ms, the frame is skipped and no draining happens.
     */
    public static void feedInputFrame(VideoEncoder encoder, int frameIndex, BaseResult frame) {
        ByteBuffer[] inByteBuffers = encoder.codec.getInputBuffers();
        long ts;
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        int index = encoder.codec.dequeueInputBuffer(10000L);
        if (index >= 0) {
            // Microseconds at 30 fps plus 132: frame 30 gives 1,000,132. The product is computed
            // as a long.
            ts = (long) frameIndex * 1000 * 1000 / 30 + 132;
            // a null frame marks the end of the stream
            if (frame == null) {
                encoder.codec.queueInputBuffer(index, 0, 0, ts, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                encoder.drainEncoder(true, info);
            } else {
                byte[] srcByte = frame.data;
                ByteBuffer inByteBuffer = inByteBuffers[index];
                ((Buffer) inByteBuffer).clear();
                // put throws BufferOverflowException if the frame is larger than the input buffer;
                // a smaller frame leaves position below capacity and triggers the mismatch report.
                inByteBuffer.put(srcByte);
                if (inByteBuffer.position()!=inByteBuffer.capacity()){
                    String msg = "position=" + inByteBuffer.position() + "   capacity=" + inByteBuffer.capacity()+"limit="+inByteBuffer.limit();
                    // On the first mismatch, the callback is marked degraded when the config
                    // allows it, which requires the callback to be an EncodeSession; the event is
                    // then recorded with code 2.
                    if (reportException){
                        // flag the session for video degradation
                        if (ClientConfigUtil.needVideoExDegrade()){
                            Exception exception  = new Exception(msg);
                            ((EncodeSession) encoder.callback).videoDegraded = true;
                        }
                        reportException = false;
                        RecordService.getInstance().recordEvent(2, "videoException","msg",msg);
                    }
                }
                // Queues only srcByte.length bytes, so a short frame is submitted with its real
                // size.
                encoder.codec.queueInputBuffer(index, 0, srcByte.length, ts, 0);
                encoder.drainEncoder(false, info);
            }

        }
    }
}
