// Stand-in for the Alibaba Cloud real-person verification SDK (face SDK internals), written for this build.
package faceverify;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import com.bytedance.sdk.commonsdk.biz.proguard.camera.CameraData;
import com.bytedance.sdk.commonsdk.biz.proguard.encoder.VideoQuality;
import com.bytedance.sdk.commonsdk.biz.proguard.face.FaceCaptureController;
import com.bytedance.sdk.commonsdk.biz.proguard.face.VerifySession;
import com.veldavan.face.log.RecordService;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

/**
 * Encodes NV21 frames into an H.264 mp4 in the cache directory on a worker thread and reports
 * the file (path and MD5) to the callback; on failure the callback gets (null, null).
 */
public class k {
    private final List<byte[]> frames;
    private final String name;
    private final j callback;
    private final Context context;
    /** Rotation hint of the video, in degrees. */
    public int d_3;
    /** Frame width and height. */
    public int e;
    public int f;
    public VideoQuality j = VideoQuality.L;

    public k(List frames, String name, j callback) {
        this(VerifySession.getInstance().getContext(), frames, name, callback);
    }

    /** Encodes the frames buffered by the face capture. */
    public k(Context context, String name, j callback) {
        this(context, bufferedFrames(), name, callback);
    }

    private k(Context context, List frames, String name, j callback) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.frames = new ArrayList<>();
        if (frames != null) {
            for (Object frame : frames) {
                if (frame instanceof byte[]) {
                    this.frames.add((byte[]) frame);
                }
            }
        }
    }

    /** Copies the capture's buffered camera frames and takes their size. */
    private static List<byte[]> bufferedFrames() {
        List<byte[]> list = new ArrayList<>();
        FaceCaptureController controller = FaceCaptureController.instance;
        if (controller.bufferedFrames == null) {
            return list;
        }
        for (Object item : controller.bufferedFrames) {
            CameraData data = (CameraData) item;
            if (data.mColorData == null) {
                continue;
            }
            ByteBuffer copy = data.mColorData.duplicate();
            copy.rewind();
            byte[] bytes = new byte[copy.remaining()];
            copy.get(bytes);
            list.add(bytes);
        }
        return list;
    }

    /** Starts encoding. */
    public void b() {
        if (e <= 0 || f <= 0) {
            FaceCaptureController controller = FaceCaptureController.instance;
            if (controller.bufferedFrames != null && !controller.bufferedFrames.isEmpty()) {
                CameraData data = (CameraData) controller.bufferedFrames.get(0);
                e = data.mColorWidth;
                f = data.mColorHeight;
            }
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                String path = null;
                String md5 = null;
                try {
                    File file = new File(context.getCacheDir(), name + ".mp4");
                    encode(file);
                    path = file.getAbsolutePath();
                    md5 = md5(file);
                } catch (Throwable th) {
                    RecordService.getInstance().recordException(th);
                    path = null;
                    md5 = null;
                }
                if (callback != null) {
                    callback.a(path, md5);
                }
            }
        }, "dtf-video").start();
    }

    private void encode(File file) throws Exception {
        if (frames.isEmpty() || e <= 0 || f <= 0) {
            throw new IllegalStateException("no frames to encode");
        }
        VideoQuality quality = j == null ? VideoQuality.L : j;
        int frameSize = e * f * 3 / 2;
        MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, e, f);
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar);
        format.setInteger(MediaFormat.KEY_BIT_RATE, quality.getBitRate());
        format.setInteger(MediaFormat.KEY_FRAME_RATE, quality.getFrameRate());
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
        MediaCodec codec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
        MediaMuxer muxer = new MediaMuxer(file.getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        muxer.setOrientationHint(d_3);
        codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        codec.start();
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        int track = -1;
        boolean muxing = false;
        int input = 0;
        boolean inputDone = false;
        try {
            while (true) {
                if (!inputDone) {
                    int index = codec.dequeueInputBuffer(10000L);
                    if (index >= 0) {
                        long pts = input * 1000000L / quality.getFrameRate();
                        if (input >= frames.size()) {
                            codec.queueInputBuffer(index, 0, 0, pts, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            byte[] nv12 = toNv12(frames.get(input), frameSize);
                            ByteBuffer buffer = codec.getInputBuffer(index);
                            buffer.clear();
                            int length = Math.min(nv12.length, buffer.remaining());
                            buffer.put(nv12, 0, length);
                            codec.queueInputBuffer(index, 0, length, pts, 0);
                            input++;
                        }
                    }
                }
                int out = codec.dequeueOutputBuffer(info, 10000L);
                if (out == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    track = muxer.addTrack(codec.getOutputFormat());
                    muxer.start();
                    muxing = true;
                } else if (out >= 0) {
                    ByteBuffer encoded = codec.getOutputBuffer(out);
                    if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                        info.size = 0;
                    }
                    if (info.size > 0 && muxing && encoded != null) {
                        encoded.position(info.offset);
                        encoded.limit(info.offset + info.size);
                        muxer.writeSampleData(track, encoded, info);
                    }
                    codec.releaseOutputBuffer(out, false);
                    if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        break;
                    }
                }
            }
        } finally {
            codec.stop();
            codec.release();
            if (muxing) {
                muxer.stop();
            }
            muxer.release();
        }
    }

    /** NV21 (V before U) to NV12 (U before V), padded or cut to frameSize. */
    private static byte[] toNv12(byte[] nv21, int frameSize) {
        byte[] out = new byte[frameSize];
        int ySize = frameSize * 2 / 3;
        System.arraycopy(nv21, 0, out, 0, Math.min(ySize, nv21.length));
        for (int i = ySize; i + 1 < frameSize && i + 1 < nv21.length; i += 2) {
            out[i] = nv21[i + 1];
            out[i + 1] = nv21[i];
        }
        return out;
    }

    private static String md5(File file) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                digest.update(buffer, 0, n);
            }
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : digest.digest()) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
