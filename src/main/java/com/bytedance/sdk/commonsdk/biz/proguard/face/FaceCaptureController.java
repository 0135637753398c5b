/*
 * Runs face capture for verification. One shared controller takes camera callbacks and face
 * service callbacks and turns them into handler messages and stored results. onPreviewFrame
 * configures the face service on the first frame, then passes frames to processImage one at a time
 * under frameBusy. In the PHOTINUS state it also records a colored-light frame sequence into an
 * EncodeSession, whose state moves from READY to AWAITING_FRAMES to AWAITING_COMPLETION. The
 * face-state callback switches PHOTINUS on and off and keeps the best-quality frame in
 * FrameBuffer, and the completion callbacks fill verifyData before onFaceCompleted runs; messages
 * are dropped while handler is null.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.face;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.alipay.zoloz.toyger.SgomInfoManager;
import com.alipay.zoloz.toyger.blob.FaceDataFrameInfo;
import com.bytedance.sdk.commonsdk.biz.proguard.camera.CameraCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.camera.CameraController;
import com.bytedance.sdk.commonsdk.biz.proguard.camera.CameraData;
import com.bytedance.sdk.commonsdk.biz.proguard.dispatch.MultiTaskRunnable;
import com.bytedance.sdk.commonsdk.biz.proguard.encoder.CollectorState;
import com.bytedance.sdk.commonsdk.biz.proguard.encoder.EncodeAction;
import com.bytedance.sdk.commonsdk.biz.proguard.encoder.EncodeRequest;
import com.bytedance.sdk.commonsdk.biz.proguard.encoder.EncodeSession;
import com.bytedance.sdk.commonsdk.biz.proguard.encoder.PhotoCapture;
import com.bytedance.sdk.commonsdk.biz.proguard.encoder.PhotoResult;
import com.bytedance.sdk.commonsdk.biz.proguard.encoder.VideoEncoder;
import com.bytedance.sdk.commonsdk.biz.proguard.face2.ModelManager;
import com.bytedance.sdk.commonsdk.biz.proguard.faceverify.FaceVerifyHub;
import com.bytedance.sdk.commonsdk.biz.proguard.util.CardNumberUtil;
import com.bytedance.sdk.commonsdk.biz.proguard.media.FrameMeta;
import com.bytedance.sdk.commonsdk.biz.proguard.layout.WorkerHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.report3.ReportUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.utils.CommonUtils;
import com.veldavan.face.config.AndroidClientConfig;
import com.veldavan.face.config.DeviceSetting;
import com.veldavan.face.config.OSSConfig;
import com.veldavan.face.config.Protocol;
import com.veldavan.face.config.Upload;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.network.APICallback;
import com.veldavan.face.network.model.FaceInfo;
import com.veldavan.face.utils.ClientConfigUtil;
import com.veldavan.face.verify.IVerifyResultCallBack;
import com.veldavan.toyger.base.ToygerAttr;
import com.veldavan.toyger.base.algorithm.TGDepthFrame;
import com.veldavan.toyger.base.algorithm.TGFaceAttr;
import com.veldavan.toyger.base.algorithm.TGFrame;
import com.veldavan.toyger.base.algorithm.ToygerCameraConfig;
import com.veldavan.toyger.base.face.ToygerFaceAttr;
import com.veldavan.toyger.base.face.ToygerFaceCallback;
import com.veldavan.toyger.base.face.ToygerFaceInfo;
import com.veldavan.toyger.base.face.ToygerFaceService;
import com.veldavan.toyger.base.face.ToygerFaceState;

import faceverify.l;
import faceverify.s;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ReadOnlyBufferException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Events from the face service and from the camera both arrive on this one object; the several
 * overridden methods named a come from those interfaces and differ only in their parameter lists.
 */
public final class FaceCaptureController implements ToygerFaceCallback, CameraCallback {
    /**
     * The single shared controller, fully set up by the static block; the static helpers such as
     * sendResultAndExit read and change this object rather than a passed-in one.
     */
    public static final FaceCaptureController instance;
    public VerifyState state;
    public ToygerFaceService faceService;
    public int cameraDirection;
    /**
     * Set while one frame is inside processImage; onPreviewFrame drops any frame that arrives
     * while it is true instead of queueing it.
     */
    public AtomicBoolean frameBusy;
    public faceverify.d verifyData;
    public CameraController cameraSource;
    public IVerifyResultCallBack resultCallback;
    public Handler handler;
    public boolean verifyFinished;
    /**
     * Limits the face service configuration in onPreviewFrame to the first frame that arrives
     * while this is false; it is set true even when the configuration call fails.
     */
    public boolean configSent;
    public HashMap configMap;
    public boolean recordingEnabled;
    /**
     * While this list holds entries, onPreviewFrame stops adding frames to frameBuffer;
     * handleVerifyCode(1) empties it.
     */
    public CopyOnWriteArrayList bufferedFrames;
    /**
     * Rolling window of recent preview frames. The oldest entry is removed only when the size
     * already exceeds frameBufferSize, before the new frame is added, so with the default of 30
     * the list settles at 31 entries.
     */
    public CopyOnWriteArrayList frameBuffer;
    public int frameBufferSize;
    /**
     * Countdown used while abandoningFrames is set: each recorded frame decrements it, and once it
     * drops below zero every later frame posts SessionRunnable with code 2 instead of being
     * buffered. Starting from 5, five frames are still buffered (4 down to 0), and the sixth goes
     * to -1 and posts.
     */
    public int abandonFrameCount;
    public boolean abandoningFrames;
    public faceverify.h faceInfoCollector;
    public boolean photinusReady;
    /**
     * Incremented once for each non-empty batch of event 100 that is handed to MultiTaskRunnable.
     */
    public AtomicInteger resultCounter;
    /**
     * Color strings received through event -44 since the last event -45; event -48 writes them to
     * the log.
     */
    public ArrayList colorList;
    public boolean usePhotinus;
    public EncodeSession photinusCollector;
    public boolean useDepth;
    /**
     * Becomes the collector's sequence number, which also names the movie and metadata files.
     */
    public int photinusSeq;
    /**
     * Most recent preview frame. While it is still null, the next frame sends message 923, so that
     * message goes out once. Its depth frame mode and preview size also seed the face info
     * collector.
     */
    public CameraData lastPreviewFrame;
    public Long photinusStartTime;
    public boolean photinusActive;
    /**
     * True until the PHOTINUS setup block has run once; leaving PHOTINUS sets it back to true so
     * the next entry prepares the collector again.
     */
    public boolean photinusStartPending;
    /**
     * State saved on entering PHOTINUS and restored on leaving it; it starts as INIT.
     */
    public VerifyState previousState;
    /**
     * Last color string from event -44; it is written into frame metadata when not blank.
     */
    public String colorTag;
    public PhotoCapture lightSensor;
    public final OcrResult ocrResult = new OcrResult();
    public boolean qualityErrorShown;
    public l chameleonRecorder;
    /**
     * Last static message reported by the face-state callback; a value of 6 lets PHOTINUS start
     * and adds light metadata to frames.
     */
    public int staticMessage;
    /**
     * Passed to prepareColors and to the face info collector; this class only reads it.
     */
    public int stateCode;

    static {
        // Builds the singleton with all defaults before instance is published. The defaults
        // include a 30-frame buffer, a 5-frame abandon countdown, depth enabled and a pending
        // PHOTINUS start.
        FaceCaptureController controller = new FaceCaptureController();
        controller.stateCode = 0;
        controller.verifyData = new faceverify.d();
        controller.previousState = controller.state = VerifyState.INIT;
        controller.cameraDirection = 0;
        controller.frameBusy = new AtomicBoolean(false);
        controller.verifyFinished = false;
        controller.configSent = false;
        controller.configMap = new HashMap();
        controller.recordingEnabled = false;
        controller.frameBufferSize = 30;
        controller.abandonFrameCount = 5;
        controller.abandoningFrames = false;
        controller.photinusReady = false;
        controller.resultCounter = new AtomicInteger(0);
        controller.colorList = new ArrayList();
        controller.usePhotinus = false;
        controller.useDepth = true;
        controller.photinusSeq = 0;
        controller.photinusActive = false;
        controller.photinusStartPending = true;
        controller.colorTag = "";
        controller.qualityErrorShown = false;
        controller.staticMessage = 0;
        instance = controller;
    }

    /**
     * Does nothing on null; the size check skips clear on an already empty list.
     */
    public static void clearList(CopyOnWriteArrayList copyOnWriteArrayList) {
        if (copyOnWriteArrayList != null) {
            if (copyOnWriteArrayList.size() > 0) {
                copyOnWriteArrayList.clear();
            }
        }
    }

    /**
     * Reads only the first device setting. The result is true only when that setting exists,
     * automatic camera choice is off and the camera ID is 0; a missing config, an empty array or a
     * null first entry all give false.
     */
    public static boolean isRearCameraSelected() {
        boolean z = false;
        AndroidClientConfig clientConfig = VerifySession.getInstance().getClientConfig();
        if (clientConfig == null) {
            return false;
        }
        DeviceSetting[] deviceSettings = clientConfig.getDeviceSettings();
        if (deviceSettings != null && deviceSettings.length > 0) {
            DeviceSetting deviceSetting = deviceSettings[0];
            if (deviceSetting == null) {
                return false;
            }
            if (!deviceSetting.isCameraAuto() && deviceSetting.getCameraID() == 0) {
                z = true;
            }
        }
        return z;
    }

    /**
     * Logs the error code, flushes the log unless file logging is on, then delivers through the
     * callback. State is set to RET before the callback, so a second call while still in RET
     * reaches neither the state change nor the callback. With a null callback the state still
     * becomes RET.
     */
    public static void sendResultAndExit(String str, String str2) {
        RecordService.getInstance().recordEvent(2, "sendErrorCode", new String[]{"errCode", str});
        if (!RecordService.NEED_FILE_LOG) {
            RecordService.getInstance().flush(true);
        }
        VerifyState verifyState = VerifyState.RET;
        FaceCaptureController faceCaptureController = instance;
        if (verifyState != faceCaptureController.state) {
            faceCaptureController.state = verifyState;
            IVerifyResultCallBack callBack = faceCaptureController.resultCallback;
            if (callBack != null) {
                callBack.sendResAndExit(str, str2);
            }
        }
    }

    @Override
    public final void a() {
        // Forwards the event as message 913 with no payload.
        sendEmptyMessageToHandler(913);
    }

    @Override
    public final void onOpened() {
        // Gives the opened Camera to the recorder's a_4 field; onPreviewFrame later reads that
        // camera's parameters and restores white balance and zoom through it.
        Camera cameraObj = cameraSource.getCamera();
        if (cameraObj != null) {
            l chameleonRecorder2 = chameleonRecorder;
            if (chameleonRecorder2 != null) {
                chameleonRecorder2.a_4 = cameraObj;
            }
        }
    }

    @Override
    public final void onClosed() {
    }

    /**
     * The three senders are synchronized on this controller, so reading handler and posting to it
     * happen under the same lock; with a null handler the message is silently dropped.
     */
    public final synchronized void sendMessageToHandler(Message message) {
        Handler handler2 = handler;
        if (handler2 != null) {
            handler2.sendMessage(message);
        }
    }

    public final synchronized void sendEmptyMessageToHandler(int i) {
        Handler handler2 = handler;
        if (handler2 != null) {
            handler2.sendEmptyMessage(i);
        }
    }

    public final synchronized void postToHandler(Runnable runnable) {
        Handler handler2 = handler;
        if (handler2 != null) {
            handler2.post(runnable);
        }
    }

    /**
     * Status text travels as message 903 with the string in obj; the error paths in this class
     * pass an empty string.
     */
    public final void sendStatusText(String str) {
        Message obtain = Message.obtain();
        obtain.what = 903;
        obtain.obj = str;
        sendMessageToHandler(obtain);
    }

    /**
     * Mirrors the camera rotation for any camera that isn't the selected rear one: 90 becomes 270,
     * and 0 stays 0 because of the modulo. A device setting then overrides the result. With
     * automatic algorithm angle the same camera-based value is recomputed, otherwise the
     * configured algorithm angle is used whatever the camera says. Without a config or device
     * settings the camera-based value stands, or 0 with no camera.
     */
    public final int getPreviewRotation() {
        CameraController cameraController = cameraSource;
        int rotation;
        if (cameraController != null) {
            rotation = cameraController.getCameraViewRotation();
            if (!isRearCameraSelected()) {
                rotation = (360 - rotation) % 360;
            }
        } else {
            rotation = 0;
        }
        AndroidClientConfig clientConfig = VerifySession.getInstance().getClientConfig();
        if (clientConfig != null && clientConfig.getDeviceSettings() != null && clientConfig.getDeviceSettings().length > 0) {
            DeviceSetting deviceSetting = clientConfig.getDeviceSettings()[0];
            if (deviceSetting.isAlgorithmAuto()) {
                CameraController cameraController2 = cameraSource;
                if (cameraController2 != null) {
                    rotation = cameraController2.getCameraViewRotation();
                    if (!isRearCameraSelected()) {
                        rotation = (360 - rotation) % 360;
                    }
                }
            } else {
                rotation = deviceSetting.getAlgorithmAngle();
            }
        }
        return rotation;
    }

    /**
     * Acts only when a handler exists, recording is enabled and bufferedFrames has been created;
     * otherwise every code is ignored.
     */
    public final void handleVerifyCode(int i) {
        if (handler != null && recordingEnabled) {
            if (bufferedFrames == null) {
                return;
            }
            // Codes 11, 14 and 15 restart the abandon countdown at 5, so up to five more frames
            // are buffered before SessionRunnable 2 is posted for each frame.
            if (i == 11 || i == 14 || i == 15) {
                abandonFrameCount = 5;
                abandoningFrames = true;
            } else if (i == 902) {
                postToHandler(new SessionRunnable(this, 2));
            } else if (i == 1) {
                abandonFrameCount = 0;
                abandoningFrames = false;
                clearList(bufferedFrames);
                FaceDataFrameInfo.info_cache_bak = "";
            }
        }
    }

    /**
     * Runs the 902 handling first, which posts SessionRunnable 2 only under the handleVerifyCode
     * preconditions, and then posts SessionRunnable 1. The state becomes FACE_COMPLETED even when
     * no handler exists.
     */
    public final void onFaceCompleted() {
        if (handler != null) {
            handleVerifyCode(902);
            postToHandler(new SessionRunnable(this, 1));
        }
        state = VerifyState.FACE_COMPLETED;
    }

    @Override
    public final void onError(Throwable th) {
        // Camera errors are recorded and reported to the UI as an empty status text.
        RecordService.getInstance().recordException(th);
        sendStatusText("");
    }

    @Override
    public final void onPreviewFrame(CameraData cameraData) {
        try {
            // Checked before lastPreviewFrame is assigned, so only the first frame sends 923.
            if (lastPreviewFrame == null) {
                Message obtain = Message.obtain();
                obtain.what = 923;
                sendMessageToHandler(obtain);
            }
            lastPreviewFrame = cameraData;
            // After verification finishes, frames still refresh lastPreviewFrame but go no
            // further.
            if (verifyFinished) {
                return;
            }
            // One-time configuration. A mirror flag set in the upload config takes precedence;
            // otherwise the camera's own flag is used and written back into the upload config, so
            // later readers see the same value.
            if (!configSent) {
                ToygerCameraConfig toygerCameraConfig = new ToygerCameraConfig();
                AndroidClientConfig clientConfig = VerifySession.getInstance().getClientConfig();
                Upload upload = null;
                Boolean valueOf = null;
                if (clientConfig != null) {
                    upload = clientConfig.getUpload();
                    if (upload != null) {
                        valueOf = upload.isMirror;
                    }
                }
                CameraController cameraController = cameraSource;
                HashMap hashMap = configMap;
                if (cameraController != null) {
                    Boolean bool = valueOf;
                    if (valueOf == null) {
                        Boolean valueOf2 = Boolean.valueOf(cameraController.isMirror());
                        bool = valueOf2;
                        if (upload != null) {
                            upload.isMirror = valueOf2;
                        }
                    }
                    // The mirror flag is passed as the string "true" or "false"; with no camera
                    // controller, neither it nor the ROI is added and only the default camera
                    // config is sent.
                    hashMap.put("is_mirror", Boolean.toString(bool.booleanValue()));
                    cameraSource.getCameraParams();
                    toygerCameraConfig.roiRect = cameraSource.getROI();
                }
                hashMap.put("camera_config", toygerCameraConfig);
                if (faceService != null) {
                    // A rejected configuration is logged and reported, but configSent is still set
                    // below, so it is not retried on later frames.
                    if (!faceService.config(hashMap)) {
                        RecordService.getInstance().recordEvent(4, "faceServiceConfig", new String[]{"status", "false"});
                        sendStatusText("");
                    } else if (VerifySession.getInstance().wishConfig != null) {
                        if (faceService != null) {
                            try {
                                faceService.updateNativeState(103, String.valueOf(false));
                            } catch (Exception e) {
                            }
                        }
                        if (faceService != null) {
                            try {
                                faceService.updateNativeState(104, String.valueOf(false));
                            } catch (Exception e) {
                            }
                        }
                    } else if (faceService != null) {
                        try {
                            faceService.updateNativeState(105, String.valueOf(false));
                        } catch (Exception e) {
                        }
                    }
                }
                configSent = true;
            }
            // The color-light recording runs only in PHOTINUS, while the face-state callback has
            // marked it active, and only when a collector exists.
            if (VerifyState.PHOTINUS == state && photinusActive && photinusCollector != null) {
                // Setup runs once per PHOTINUS entry. The values are read before taking the
                // collector lock so the locked section only copies them in.
                if (photinusStartPending) {
                    int colorWidth = cameraData.mColorWidth;
                    int colorHeight = cameraData.mColorHeight;
                    sendEmptyMessageToHandler(911);
                    EncodeSession collector = photinusCollector;
                    Context context = VerifySession.getInstance().getContext();
                    int rotation = instance.getPreviewRotation();
                    int sequence = photinusSeq;
                    boolean depth = useDepth;
                    int code = stateCode;
                    CollectorState readyState = null;
                    // Prepares the output files and the color sequence when the collector allows it
                    synchronized (collector.lock) {
                        if (collector.state.canPrepare) {
                            WorkerHandler workerHandler = WorkerHandler.INSTANCE;
                            // Output goes into a subfolder of the app cache directory; the encoder
                            // below is started only when the directory step didn't fail, otherwise
                            // it is created but never started.
                            Uri uri = Uri.withAppendedPath(Uri.fromFile(context.getCacheDir()), "Phontinus");
                            String path = uri.getPath();
                            File file = new File(path);
                            boolean dirFailed = !(file.exists() && !file.delete() || file.mkdir());
                            // Fixed segment settings for every session: 2 segments of 5 frames.
                            collector.segmentCount = 2;
                            collector.segmentFrames = 5;
                            collector.width = colorWidth;
                            collector.height = colorHeight;
                            collector.rotation = rotation;
                            collector.sequence = sequence;
                            collector.useDepth = depth;
                            // prepareColors fills colorSequence from stateCode, and colors then
                            // refers to that same array; the per-frame loop below reads colors.
                            collector.prepareColors(code);
                            collector.colors = collector.colorSequence;
                            String fileName = EncodeSession.fileName(collector.sequence);
                            collector.movieUri = Uri.withAppendedPath(uri, fileName + "");
                            collector.metaUri = Uri.withAppendedPath(uri, fileName + ".json");
                            VideoEncoder videoEncoder = collector.encoder = new VideoEncoder(collector);
                            if (!dirFailed) {
                                videoEncoder.start(collector.movieUri, collector.width, collector.height, collector.rotation);
                            }
                            collector.lightSensor = new PhotoCapture(context);
                            collector.frameMeta = new FrameMeta();
                            collector.extras = new HashMap<>();
                            // readyState stays null when the collector was not in a state that
                            // allowed preparation, and then the start steps below are skipped.
                            readyState = collector.state = CollectorState.READY;
                        }
                    }
                    if (readyState != null) {
                        cameraSource.getCameraViewRotation();
                        photinusStartTime = Long.valueOf(System.currentTimeMillis());
                        EncodeSession startSession = photinusCollector;
                        // The listener keeps this controller as its holder; later steps cast
                        // holder back to FaceCaptureController to send messages and reach the
                        // camera and face service.
                        startSession.listener = new FaceVerifyHub(25, this);
                        startSession.finished = false;
                        CopyOnWriteArrayList frames = startSession.frames;
                        if (frames == null) {
                            startSession.frames = new CopyOnWriteArrayList<>();
                        } else {
                            frames.clear();
                        }
                        boolean started = false;
                        // Starts the sequence only if the state is still the READY value set
                        // above, since it may have changed between the two locked sections.
                        synchronized (startSession.lock) {
                            if (startSession.state == readyState) {
                                startSession.frameIndex = 0;
                                // captureIndex starts at minus the lead-frame count, so the first
                                // leadFrames frames move the indices forward without being
                                // captured.
                                startSession.captureIndex = -startSession.leadFrames;
                                startSession.metaList.clear();
                                startSession.state = CollectorState.AWAITING_FRAMES;
                                startSession.startTime = System.currentTimeMillis();
                                started = true;
                            }
                        }
                        if (started) {
                            FaceVerifyHub listener = startSession.listener;
                            if (listener != null) {
                                CameraController controller = ((FaceCaptureController) listener.holder).cameraSource;
                                if (controller != null) {
                                    // White balance and exposure are locked only when this call
                                    // actually moved the session into AWAITING_FRAMES.
                                    controller.lockCameraWhiteBalanceAndExposure();
                                }
                            }
                        }
                        RecordService.getInstance().recordEvent(2, "photinusStart", new String[]{"usePhotinus", String.valueOf(this.usePhotinus)});
                    }
                    // Cleared even when preparation was skipped, so no new attempt happens until
                    // PHOTINUS is left and entered again.
                    photinusStartPending = false;
                }
                ByteBuffer colorData = cameraData.mColorData;
                byte[] bArr = null;
                try {
                    // array() copies the whole backing array, whatever the buffer's position and
                    // limit, so the session's frame list gets its own byte array.
                    byte[] source = colorData.array();
                    bArr = new byte[source.length];
                    System.arraycopy(source, 0, bArr, 0, source.length);
                } catch (ReadOnlyBufferException e2) {
                    if (bArr == null) {
                        bArr = new byte[colorData.remaining()];
                        colorData.get(bArr);
                    }
                } catch (UnsupportedOperationException e3) {
                    if (bArr == null) {
                        bArr = new byte[colorData.remaining()];
                        colorData.get(bArr);
                    }
                } catch (Throwable th) {
                    if (bArr == null) {
                        colorData.get(new byte[colorData.remaining()]);
                    }
                    throw th;
                }
                // Each frame is wrapped with empty metadata that is filled in only if the frame is
                // captured.
                PhotoResult photoResult = new PhotoResult();
                photoResult.data = bArr;
                FrameMeta frameMeta = new FrameMeta();
                photoResult.meta = frameMeta;
                EncodeSession session = photinusCollector;
                int skipped;
                // Frames are skipped while the light sensor is unavailable, up to five times
                if (!session.lightSensor.available && (skipped = session.skippedFrames) < 5) {
                    session.skippedFrames = skipped + 1;
                } else {
                    boolean completed;
                    Integer nextColor;
                    synchronized (session.lock) {
                        // Frames reaching a session outside AWAITING_FRAMES send no color and
                        // don't complete anything.
                        if (session.state == CollectorState.AWAITING_FRAMES) {
                            int frameIndex = session.frameIndex;
                            int[] colors = session.colors;
                            // nextColor is the color to show for the next frame; it is null once
                            // frameIndex passes the end of the sequence.
                            if (frameIndex < colors.length) {
                                nextColor = colors[frameIndex];
                            } else {
                                nextColor = null;
                            }
                            if (session.captureIndex >= 0) {
                                PhotoCapture sensor = session.lightSensor;
                                frameMeta.lightValue = sensor.lightValue;
                                frameMeta.accuracy = sensor.accuracy;
                                // Because frameIndex and captureIndex move together, this index
                                // equals captureIndex: a frame is tagged with the color chosen
                                // leadFrames frames earlier, which gives the screen time to
                                // change.
                                int colorIndex = session.frameIndex - session.leadFrames;
                                int[] sequenceColors = session.colors;
                                if (colorIndex < sequenceColors.length) {
                                    int color = sequenceColors[colorIndex];
                                    String colorText;
                                    try {
                                        colorText = String.format("", Integer.valueOf(color & 0xffffff));
                                    } catch (Throwable th) {
                                        RecordService.getInstance().recordException(th);
                                        colorText = "NULL";
                                    }
                                    frameMeta.color = colorText;
                                }
                                VideoEncoder encoder = session.encoder;
                                EncodeRequest request = new EncodeRequest();
                                request.frame = photoResult;
                                request.action = EncodeAction.rAddMovieFrame;
                                // Captured frames are queued to the encoder, and the same frame's
                                // metadata and bytes are kept in metaList and frames.
                                encoder.enqueue(request);
                                session.metaList.add(photoResult.meta);
                                if (session.frames == null) {
                                    session.frames = new CopyOnWriteArrayList<>();
                                }
                                session.frames.add(photoResult.data);
                            }
                            // Example with 2 lead frames and 3 colors: frames 1 and 2 move
                            // captureIndex from -2 to 0 without capturing, and frames 3 to 5 are
                            // captured. On frame 5 captureIndex reaches 3, and 3 - 3 >= 0
                            // completes the sequence, with nextColor set to -1.
                            int captured = ++session.captureIndex;
                            session.frameIndex++;
                            if (captured - session.colors.length >= 0) {
                                nextColor = -1;
                                session.state = CollectorState.AWAITING_COMPLETION;
                                completed = true;
                            } else {
                                completed = false;
                            }
                        } else {
                            completed = false;
                            nextColor = null;
                        }
                    }
                    FaceVerifyHub listener = session.listener;
                    if (listener != null) {
                        // Each pending color goes to the UI as message 912 with the color in arg1;
                        // the completing frame sends -1.
                        if (nextColor != null) {
                            int intValue = nextColor;
                            FaceCaptureController controller = (FaceCaptureController) listener.holder;
                            Message message = Message.obtain();
                            message.what = 912;
                            message.arg1 = intValue;
                            controller.sendMessageToHandler(message);
                        }
                        // Completion logs how many frames were skipped while waiting for the light
                        // sensor, against the fixed maximum of 5, and tells the face service
                        // native state 99.
                        if (completed) {
                            RecordService.getInstance().recordEvent(2, "photinusAbandonFrames", new String[]{"abandonFramesCount", String.valueOf(session.skippedFrames), "abandonFramesMax", String.valueOf(5)});
                            ToygerFaceService service = ((FaceCaptureController) session.listener.holder).faceService;
                            if (service != null) {
                                service.updateNativeState(99, "");
                            }
                        }
                    }
                }
            }
            VerifyState verifyState = this.state;
            // Only the capture states and PHOTINUS send frames on to face analysis.
            if (verifyState != VerifyState.FACE_CAPTURING && verifyState != VerifyState.FACE_CAPTURING_DARK && verifyState != VerifyState.PHOTINUS) {
                return;
            }
            // getAndSet claims the busy flag in one atomic step, so only one frame enters
            // processImage at a time; the others are dropped.
            if (this.frameBusy.getAndSet(true)) {
                return;
            }
            int previewRotation = getPreviewRotation();
            // The computed rotation is stored in the frame's depth frame mode, which the face info
            // collector later reads as its value.
            cameraData.mDepthFrameMode = previewRotation;
            // Frames are buffered only while recording is enabled, ClientConfigUtil.a() is false
            // and no frames are held in bufferedFrames.
            if (instance.recordingEnabled && !ClientConfigUtil.a()) {
                if (bufferedFrames == null || bufferedFrames.size() <= 0) {
                    if (abandoningFrames && --abandonFrameCount < 0) {
                        postToHandler(new SessionRunnable(this, 2));
                    } else {
                        if (frameBuffer == null) {
                            frameBuffer = new CopyOnWriteArrayList();
                        }
                        if (frameBuffer.size() > frameBufferSize) {
                            frameBuffer.remove(0);
                        }
                        frameBuffer.add(cameraData);
                    }
                }
            }
            try {
                // FrameBuffer keeps the latest image and its geometry for the best-frame choice in
                // the face-state callback; if array() throws or returns null, the previous image
                // is left in place.
                byte[] yuvBytes = cameraData.mColorData.array();
                FrameBuffer frameBuffer2 = FrameBuffer.INSTANCE;
                int i3 = cameraData.mColorWidth;
                int i4 = cameraData.mColorHeight;
                if (yuvBytes != null) {
                    frameBuffer2.imageData = yuvBytes;
                    frameBuffer2.imageWidth = i3;
                    frameBuffer2.imageHeight = i4;
                    frameBuffer2.imageRotation = previewRotation;
                }
            } catch (Exception e4) {
            }
            ArrayList<TGFrame> arrayList = null;
            // Without color data the frame list stays null, and processImage receives null.
            if (cameraData.mColorData != null) {
                arrayList = new ArrayList<>();
                TGFrame tGFrame = new TGFrame(cameraData.mColorData, cameraData.mColorWidth, cameraData.mColorHeight, previewRotation, cameraData.mColorFrameMode, this.cameraDirection);
                // Light metadata is added only while the last static message is 6 and a light
                // sensor is set; the color entry is included only when colorTag isn't blank.
                if (lightSensor != null && staticMessage == 6) {
                    JSONObject jSONObject = new JSONObject();
                    if (!ReportUtils.isBlankString(colorTag)) {
                        jSONObject.put("color", colorTag);
                        jSONObject.put("status", "normal");
                    }
                    PhotoCapture sensor = lightSensor;
                    if (sensor.available) {
                        jSONObject.put("light-sensor", Float.valueOf(sensor.lightValue));
                        jSONObject.put("accuracy", Integer.valueOf(lightSensor.accuracy));
                    }
                    tGFrame.meta = jSONObject.toJSONString();
                }
                arrayList.add(tGFrame);
            }
            TGDepthFrame tGDepthFrame = null;
            if (cameraData.mDepthData != null) {
                tGDepthFrame = new TGDepthFrame(cameraData.mDepthData, cameraData.mDepthWidth, cameraData.mDepthHeight, previewRotation);
            }
            if (faceService != null) {
                faceService.processImage(arrayList, tGDepthFrame);
            }
            // Reset only after processImage returns normally.
            frameBusy.set(false);
            l recorder = chameleonRecorder;
            // A set h flag makes this frame also serve as a captured still image for the recorder;
            // h is cleared after capture, so one capture happens each time it is set.
            if (recorder != null && recorder.h) {
                HashMap<String, String> hashMap2 = new HashMap<>();
                if (recorder.a_4 != null) {
                    hashMap2.put("whiteBalance", recorder.l_2);
                    hashMap2.put("zoom", recorder.n);
                }
                Protocol protocol = VerifySession.getInstance().protocol;
                OSSConfig oSSConfig = null;
                if (protocol != null && protocol.protocolContent != null) {
                    oSSConfig = protocol.protocolContent.dtOSSConfig;
                }
                // With no OSS config the capture is skipped and h stays set, so the same check
                // repeats on each later frame.
                if (oSSConfig == null) {
                    RecordService.getInstance().recordEvent(4, "Chameleon", new String[]{"errMsg", "ossConfig is null"});
                } else {
                    // The file name comes from the configured prefix; the bucket-qualified path
                    // goes into q and the bare name into r.
                    String buildUniqueFileName = CommonUtils.buildUniqueFileName(oSSConfig.chameleonFileNamePrefix, "chameleon", "jpeg");
                    recorder.q.add(faceverify.a.a("").append(oSSConfig.BucketName).append("/").append(buildUniqueFileName).toString());
                    recorder.r.add(buildUniqueFileName);
                    recorder.a(hashMap2, "");
                    try {
                        Bitmap bitmap = CardNumberUtil.convertFrameToBitmap(cameraData);
                        if (bitmap != null) {
                            AndroidClientConfig clientConfig2 = VerifySession.getInstance().getClientConfig();
                            // Images wider than the target width are scaled down to it; the width
                            // is 480 unless the upload config gives its own, and a width of 0 or
                            // less turns scaling off.
                            int desiredWidth = 480;
                            if (clientConfig2 != null) {
                                Upload upload2 = clientConfig2.getUpload();
                                if (upload2 != null) {
                                    desiredWidth = upload2.desiredWidth;
                                }
                            }
                            if (bitmap.getWidth() > desiredWidth && desiredWidth > 0) {
                                bitmap = faceverify.f.a(bitmap, desiredWidth);
                            }
                            // JPEG quality from j: a value in (0, 1] is a fraction, so 0.85 gives
                            // 85; a value above 1 is used as is, so 90 gives 90; zero or less
                            // keeps the default 70.
                            float f2 = recorder.j;
                            int i8 = 70;
                            if (f2 <= 1.0f) {
                                if (f2 > 0.0f) {
                                    i8 = (int) (100.0f * f2);
                                }
                            } else {
                                i8 = (int) f2;
                            }
                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                            bitmap.compress(Bitmap.CompressFormat.JPEG, i8, byteArrayOutputStream);
                            try {
                                byteArrayOutputStream.flush();
                                byteArrayOutputStream.close();
                            } catch (IOException e5) {
                                RecordService.getInstance().recordException(e5);
                            }
                            byte[] byteArray = byteArrayOutputStream.toByteArray();
                            // The bitmap is recycled only after its bytes have been taken out of
                            // the stream.
                            bitmap.recycle();
                            recorder.p.add(byteArray);
                        } else {
                            RecordService.getInstance().recordEvent(4, "Chameleon", new String[]{"errMsg", "bitmap is null"});
                            // When conversion gives no bitmap, null is added so p still gets an
                            // entry for this capture.
                            recorder.p.add(null);
                        }
                    } catch (Throwable th3) {
                        RecordService.getInstance().recordException(th3);
                    }
                    recorder.h = false;
                    Camera camera = recorder.a_4;
                    if (camera != null) {
                        Camera.Parameters buildParameters = recorder.a(camera);
                        if (buildParameters != null) {
                            // The recorder's white balance is applied back unless it holds the
                            // placeholder "whiteBalanceFormer", and its zoom unless it is -1; a
                            // failed setParameters is logged and otherwise ignored.
                            if (!"whiteBalanceFormer".equals(recorder.f)) {
                                buildParameters.setWhiteBalance(recorder.f);
                            }
                            int zoom = recorder.e;
                            if (zoom != -1) {
                                buildParameters.setZoom(zoom);
                            }
                            try {
                                recorder.a_4.setParameters(buildParameters);
                            } catch (Throwable th4) {
                                RecordService.getInstance().recordEvent(4, "cameraError", new String[]{"errMsg", RecordService.getStackTraceString(th4)});
                            }
                        }
                    }
                    // After the capture, completion follows the PHOTINUS path when that mode and a
                    // collector exist, and otherwise onFaceCompleted runs directly.
                    if (this.usePhotinus && photinusCollector != null) {
                        postToHandler(new faceverify.c(this));
                    } else {
                        onFaceCompleted();
                    }
                }
            }
        } catch (Throwable th) {
            // Written as throw rethrow(th) so the compiler sees the method end; the original
            // throwable, checked or not, reaches the camera caller unchanged.
            throw rethrow(th);
        }
    }

    @Override
    public final void onSurfaceChanged(double d, double d2) {
        // The surface size is cut to whole numbers, so 1080.7 becomes 1080, and sent as message
        // 901 in arg1 and arg2.
        Message obtain = Message.obtain();
        obtain.what = 901;
        obtain.arg1 = (int) d;
        obtain.arg2 = (int) d2;
        sendMessageToHandler(obtain);
    }

    @Override
    public final void a(int i, List list, Map map) {
        // Only event 100 with a non-empty list does anything; the list and map are handed to
        // MultiTaskRunnable with task code 8 through CommonUtils.execute.
        if (i == 100) {
            if (list == null) {
                return;
            }
            if (list.size() <= 0) {
                return;
            }
            resultCounter.addAndGet(1);
            CommonUtils.execute(new MultiTaskRunnable(this, list, map, 8));
        }
    }

    @Override
    public final void a(Map map) {
        // Copies each entry that is present into verifyData and leaves earlier values alone for
        // absent keys. A value of the wrong type throws ClassCastException. previewTrace becomes
        // the session's OSS path.
        if (map != null) {
            Object obj2 = map.get("elementContent");
            if (obj2 != null) {
                verifyData.h = (byte[]) obj2;
            }
            Object obj3 = map.get("elementContentMd5");
            if (obj3 != null) {
                verifyData.d = (String) obj3;
            }
            Object obj4 = map.get("elementContentBitmap");
            if (obj4 != null) {
                verifyData.c = (byte[]) obj4;
            }
            Object obj5 = map.get("elementContentAttr");
            if (obj5 != null) {
                verifyData.e = (ToygerFaceAttr) obj5;
            }
            Object obj6 = map.get("elementFaceAttr");
            if (obj6 != null) {
                verifyData.f = (FaceInfo) obj6;
            }
            Object obj7 = map.get("collectInfoSig");
            if (obj7 != null) {
                verifyData.l = (String) obj7;
            }
            Object obj8 = map.get("previewTrace");
            if (obj8 != null) {
                VerifySession.getInstance().ossPath = obj8.toString();
            }
        }
    }

    @Override
    public final boolean a(Bitmap bitmap, ToygerAttr toygerAttr) {
        ToygerFaceAttr toygerFaceAttr = (ToygerFaceAttr) toygerAttr;
        verifyData.b = bitmap;
        return true;
    }

    @Override
    public final boolean a(s faceVerifyState, ToygerAttr toygerAttr, Map map) {
        ToygerFaceState toygerFaceState = (ToygerFaceState) faceVerifyState;
        ToygerFaceAttr toygerFaceAttr = (ToygerFaceAttr) toygerAttr;
        int i = toygerFaceState.messageCode;
        // The static message is saved in the field, where onPreviewFrame and the PHOTINUS switch
        // below read it.
        int message = this.staticMessage = toygerFaceState.staticMessage;
        // Only the first quality error, code 24, cleans the models and reports, and that call
        // skips all other handling; later code-24 states go through the normal path.
        if (!qualityErrorShown && i == 24) {
            qualityErrorShown = true;
            ModelManager.cleanModels(VerifySession.getInstance().getContext());
            RecordService.getInstance().recordEvent(4, "faceServiceConfig", new String[]{"msg", "QUALITY_ERROR"});
            sendStatusText("");
        } else {
            toygerFaceAttr.setCurrentAction(faceverify.f.a(message));
            FrameBuffer frameBuffer2 = FrameBuffer.INSTANCE;
            // Keeps recent face attributes capped by ClientConfigUtil.b(); as with frameBuffer,
            // removal happens before adding, so the list settles at b() + 1 entries.
            if (frameBuffer2.faceAttrs != null && ClientConfigUtil.b() > 0) {
                try {
                    if (frameBuffer2.faceAttrs.size() > ClientConfigUtil.b()) {
                        frameBuffer2.faceAttrs.remove(0);
                    }
                    frameBuffer2.faceAttrs.add(toygerFaceAttr);
                } catch (Throwable th) {
                    RecordService.getInstance().recordException(th);
                }
            }
            FrameBuffer frameBuffer3 = FrameBuffer.INSTANCE;
            // The first attribute after lastFrame is empty is taken whether or not it has a face.
            // After that, a frame replaces the kept one only if it has a face and strictly higher
            // quality, or if no attribute is kept.
            if (frameBuffer3.lastFrame == null) {
                frameBuffer3.lastFrame = frameBuffer3.imageData;
                frameBuffer3.faceAttr = toygerFaceAttr;
            } else {
                TGFaceAttr tGFaceAttr = frameBuffer3.faceAttr;
                if (tGFaceAttr != null && toygerFaceAttr.hasFace && toygerFaceAttr.quality > tGFaceAttr.quality) {
                    frameBuffer3.faceAttr = toygerFaceAttr;
                    frameBuffer3.lastFrame = frameBuffer3.imageData;
                } else if (tGFaceAttr == null) {
                    frameBuffer3.faceAttr = toygerFaceAttr;
                    frameBuffer3.lastFrame = frameBuffer3.imageData;
                }
            }
            // PHOTINUS starts when the static message is 6 and a face is present. Once it is
            // active, any non-zero message other than 6 with a face stops it; a message of 0
            // leaves it running.
            if (photinusCollector != null) {
                int currentMessage = staticMessage;
                if (currentMessage == 6 && toygerFaceAttr.hasFace) {
                    if (!photinusActive) {
                        previousState = state;
                        state = VerifyState.PHOTINUS;
                        photinusActive = true;
                    }
                } else if (photinusActive && currentMessage != 0) {
                    // Leaving sends message 917, restores the saved state and re-arms the setup.
                    // The encoder is restarted on the same movie URI, and the session is marked
                    // INVALID, so frames queued later are ignored.
                    Message obtain = Message.obtain();
                    obtain.what = 917;
                    sendMessageToHandler(obtain);
                    photinusActive = false;
                    state = previousState;
                    photinusStartPending = true;
                    EncodeSession session = photinusCollector;
                    // Closes the current movie file, reopens a fresh encoder and invalidates the session
                    synchronized (session.lock) {
                        VideoEncoder encoder = session.encoder;
                        if (encoder != null) {
                            EncodeRequest request = new EncodeRequest();
                            request.action = EncodeAction.rCloseMoveFile;
                            encoder.enqueue(request);
                            (session.encoder = new VideoEncoder(session)).start(session.movieUri, session.width, session.height, session.rotation);
                        }
                        session.state = CollectorState.INVALID;
                    }
                }
            }
            // Each state is sent as message 904 with the message code in arg1, the static message
            // in arg2 and verifyData's bundle when it has one.
            if (handler != null) {
                Message obtain2 = Message.obtain();
                obtain2.what = 904;
                obtain2.arg1 = i;
                obtain2.arg2 = staticMessage;
                verifyData.a(toygerFaceState, toygerFaceAttr);
                Bundle bundle = verifyData.a;
                if (bundle != null) {
                    obtain2.setData(bundle);
                }
                sendMessageToHandler(obtain2);
            }
        }
        return true;
    }

    @Override
    public final boolean a(int i, byte[] bArr, byte[] bArr2, boolean z) {
        faceverify.d verifyData2 = verifyData;
        verifyData2.j = bArr;
        verifyData2.k = bArr2;
        SgomInfoManager.updateSgomInfo(-129750822, null);
        sendEmptyMessageToHandler(913);
        if (usePhotinus && photinusCollector != null) {
            l chameleonRecorder2 = chameleonRecorder;
            if (chameleonRecorder2 == null || !chameleonRecorder2.a(4)) {
                postToHandler(new faceverify.c(this));
            }
        } else {
            l chameleonRecorder3 = chameleonRecorder;
            if (chameleonRecorder3 == null || !chameleonRecorder3.a(4)) {
                onFaceCompleted();
            }
        }
        return true;
    }

    @Override
    public final boolean a(int i, Map map) {
        // The direction is 0 while in FACE_CAPTURING and 1 in any other state; event -1 forces it
        // to 1 again.
        this.cameraDirection = this.state == VerifyState.FACE_CAPTURING ? 0 : 1;
        String str = "";
        // Event -7 changes nothing beyond the direction; event 1001 keeps the signature and
        // completes the capture.
        if (i != -7) {
            if (i != 1001) {
                ArrayList arrayList = this.colorList;
                switch (i) {
                    case -48: {
                        // Events -48, -47, -46 and -45 send their message only when the map's
                        // message equals "PhotinusLiveness"; the map must not be null for these
                        // cases.
                        if ("PhotinusLiveness".equals((String) map.get("message"))) {
                            sendEmptyMessageToHandler(924);
                        }
                        Handler handler2 = this.handler;
                        // With a light sensor, camera and handler, the colors used are logged
                        // without brackets, so "[#FF0000, #00FF00]" becomes "#FF0000, #00FF00",
                        // and SessionRunnable 3 is posted; otherwise the face service gets native
                        // state 111.
                        if (lightSensor != null && this.cameraSource != null && handler2 != null) {
                            String arrays = Arrays.toString(arrayList.toArray());
                            String str3 = !TextUtils.isEmpty(arrays) ? arrays.replace("[", "").replace("]", "") : arrays;
                            RecordService.getInstance().recordEvent(2, "nativePhotinus", new String[]{"usedPhotinus", str3});
                            handler2.post(new SessionRunnable(this, 3));
                            break;
                        }
                        if (faceService != null) {
                            try {
                                faceService.updateNativeState(111, "");
                            } catch (Exception e) {
                            }
                        }
                        break;
                    }
                    case -47:
                        if ("PhotinusLiveness".equals((String) map.get("message"))) {
                            sendEmptyMessageToHandler(917);
                        }
                        break;
                    case -46:
                        if ("PhotinusLiveness".equals((String) map.get("message"))) {
                            sendEmptyMessageToHandler(924);
                        }
                        break;
                    case -45:
                        // A new color sequence clears the colors collected for the previous one.
                        if (arrayList != null) {
                            arrayList.clear();
                        }
                        if ("PhotinusLiveness".equals((String) map.get("message"))) {
                            sendEmptyMessageToHandler(911);
                        }
                        break;
                    case -44: {
                        String str2 = (String) map.get("message");
                        this.colorTag = str2;
                        arrayList.add(str2);
                        // Color.parseColor accepts forms such as "#RRGGBB" and throws
                        // IllegalArgumentException on anything else, after the tag has already
                        // been stored and listed.
                        int parseColor = Color.parseColor(this.colorTag);
                        Message obtain = Message.obtain();
                        obtain.what = 912;
                        obtain.arg1 = parseColor;
                        sendMessageToHandler(obtain);
                        break;
                    }
                    case -43:
                        handleVerifyCode(1);
                        break;
                    case -42:
                        handleVerifyCode(11);
                        break;
                    case -4:
                        // Only event -4 with a non-empty errSubCode string leads to a status text;
                        // the other cases leave str empty.
                        if (map != null && map.get("errSubCode") != null && (map.get("errSubCode") instanceof String)) {
                            str = (String) map.get("errSubCode");
                        }
                        if (TextUtils.isEmpty(str)) {
                            str = "";
                        }
                        break;
                    case -3:
                        str = "";
                        break;
                    case -2:
                        str = "";
                        break;
                    case -1:
                        this.cameraDirection = 1;
                        break;
                    default:
                        break;
                }
            } else {
                Object obj = map.get("collectInfoSig");
                if (obj != null) {
                    verifyData.l = obj.toString();
                }
                onFaceCompleted();
            }
        }
        if (!TextUtils.isEmpty(str)) {
            sendStatusText(str);
        }
        return true;
    }

    @Override
    public final PointF a(PointF pointF) {
        PointF pointF2 = new PointF(pointF.x, pointF.y);
        if (cameraSource != null) {
            int colorWidth = cameraSource.getColorWidth();
            int colorHeight = cameraSource.getColorHeight();
            int depthWidth = cameraSource.getDepthWidth();
            int depthHeight = cameraSource.getDepthHeight();
            PointF pointF3 = new PointF();
            pointF3.x = pointF.x * colorWidth;
            pointF3.y = pointF.y * colorHeight;
            PointF colorToDepth = cameraSource.colorToDepth(pointF3);
            pointF2.x = colorToDepth.x / depthWidth;
            pointF2.y = colorToDepth.y / depthHeight;
        }
        return pointF2;
    }

    @Override
    public final void a(List list, APICallback aPICallback) {
        // When ClientConfigUtil.a() is false, or the list is null or empty, the callback succeeds
        // at once with null and the collector is not touched.
        if (!ClientConfigUtil.a()) {
            aPICallback.onSuccess(null);
        } else if (list != null && list.size() > 0) {
            if (faceInfoCollector == null) {
                faceInfoCollector = new faceverify.h();
            }
            faceverify.h faceInfoCollector2 = faceInfoCollector;
            ToygerFaceInfo toygerFaceInfo = (ToygerFaceInfo) list.get(0);
            CameraData cameraData = lastPreviewFrame;
            int i = stateCode;
            CallbackAdapter callbackAdapter = new CallbackAdapter(this, aPICallback);
            // The preview geometry is copied from the last frame only while one of the three
            // fields is still -1, so the first frame seen fixes it.
            if ((faceInfoCollector2.c_3 == -1 || faceInfoCollector2.d_3 == -1 || faceInfoCollector2.e == -1) && cameraData != null) {
                faceInfoCollector2.c_3 = cameraData.mDepthFrameMode;
                faceInfoCollector2.d_3 = cameraData.mPreviewWidth;
                faceInfoCollector2.e = cameraData.mPreviewHeight;
            }
            faceInfoCollector2.b = i;
            faceInfoCollector2.a_4 = toygerFaceInfo;
            faceInfoCollector2.l = callbackAdapter;
            // Only the first face info in the list is used; the adapter passes the collector's
            // result back to the given callback.
            faceInfoCollector.g();
        } else {
            aPICallback.onSuccess(null);
        }
    }

    // Rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and has no effect at runtime, so any throwable passes through
        // without a throws clause for checked types.
        throw (T) thrown;
    }
}
