// Stand-in for the Alibaba Cloud real-person verification SDK (camera view), written for this build.
package com.veldavan.face.camera;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import com.bytedance.sdk.commonsdk.biz.proguard.camera.CameraCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.camera.CameraController;
import com.bytedance.sdk.commonsdk.biz.proguard.camera.CameraData;
import com.bytedance.sdk.commonsdk.biz.proguard.camera.CameraMarker;
import com.bytedance.sdk.commonsdk.biz.proguard.oaid.IdentifierHub;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * Camera preview of the face and OCR pages (android.hardware.Camera). The camera opens when the
 * surface is created and closes when it is destroyed; preview frames (NV21) go to the
 * {@link CameraCallback} as {@link CameraData}. {@link #c0} is the camera of the view opened last.
 * There is no depth camera: depth sizes are 0 and colour points map to themselves.
 */
public class CameraSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
    /** Preview size asked for: face pages (front) and OCR pages (back). */
    public static final int FACE_PREVIEW_WIDTH = 640;
    public static final int FACE_PREVIEW_HEIGHT = 480;
    public static final int OCR_PREVIEW_WIDTH = 1280;
    public static final int OCR_PREVIEW_HEIGHT = 720;

    /** Camera of the view opened last. */
    public static CameraController c0;

    private final CameraImpl camera = new CameraImpl();
    private Context hostContext;

    public CameraSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    /**
     * Chooses the camera: the front one when useFrontCamera, else the back one. A depth camera is
     * not supported, so useDepthCamera is recorded only.
     */
    public void init(Context context, boolean useFrontCamera, boolean useDepthCamera) {
        hostContext = context;
        camera.front = useFrontCamera;
        camera.depthRequested = useDepthCamera;
        c0 = camera;
    }

    public void setCameraCallback(CameraCallback callback) {
        camera.callback = callback;
    }

    public CameraController getCameraInterface() {
        return camera;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        camera.open(holder, displayRotation());
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        camera.previewWidth = width;
        camera.previewHeight = height;
        CameraCallback callback = camera.callback;
        if (callback != null) {
            callback.onSurfaceChanged(width, height);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        camera.release();
    }

    private int displayRotation() {
        Context context = hostContext != null ? hostContext : getContext();
        int rotation = Surface.ROTATION_0;
        if (context instanceof Activity) {
            rotation = ((Activity) context).getWindowManager().getDefaultDisplay().getRotation();
        } else {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (wm != null) {
                rotation = wm.getDefaultDisplay().getRotation();
            }
        }
        switch (rotation) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }

    /** The camera behind the view. */
    static final class CameraImpl implements CameraController, Camera.PreviewCallback {
        CameraCallback callback;
        boolean front;
        boolean depthRequested;
        int previewWidth;
        int previewHeight;
        private Camera camera;
        private int cameraId = -1;
        private int viewRotation;
        private int colorWidth;
        private int colorHeight;
        private byte[] lastFrame;

        synchronized void open(SurfaceHolder holder, int displayDegrees) {
            try {
                Camera.CameraInfo info = new Camera.CameraInfo();
                int wanted = front ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
                cameraId = -1;
                for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                    Camera.getCameraInfo(i, info);
                    if (info.facing == wanted) {
                        cameraId = i;
                        break;
                    }
                }
                if (cameraId < 0) {
                    cameraId = 0;
                    Camera.getCameraInfo(0, info);
                }
                camera = Camera.open(cameraId);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    viewRotation = (360 - (info.orientation + displayDegrees) % 360) % 360;
                } else {
                    viewRotation = (info.orientation - displayDegrees + 360) % 360;
                }
                camera.setDisplayOrientation(viewRotation);
                Camera.Parameters parameters = camera.getParameters();
                Camera.Size size = closest(parameters.getSupportedPreviewSizes(),
                        front ? FACE_PREVIEW_WIDTH : OCR_PREVIEW_WIDTH, front ? FACE_PREVIEW_HEIGHT : OCR_PREVIEW_HEIGHT);
                if (size != null) {
                    parameters.setPreviewSize(size.width, size.height);
                }
                parameters.setPreviewFormat(ImageFormat.NV21);
                List<String> focusModes = parameters.getSupportedFocusModes();
                if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                }
                camera.setParameters(parameters);
                Camera.Size actual = camera.getParameters().getPreviewSize();
                colorWidth = actual.width;
                colorHeight = actual.height;
                camera.setPreviewDisplay(holder);
                int bufferSize = colorWidth * colorHeight * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8;
                camera.addCallbackBuffer(new byte[bufferSize]);
                camera.addCallbackBuffer(new byte[bufferSize]);
                camera.setPreviewCallbackWithBuffer(this);
                camera.startPreview();
                if (callback != null) {
                    callback.onOpened();
                }
            } catch (Throwable th) {
                release();
                if (callback != null) {
                    callback.onError(th);
                }
            }
        }

        synchronized void release() {
            if (camera == null) {
                return;
            }
            try {
                camera.setPreviewCallbackWithBuffer(null);
                camera.stopPreview();
                camera.release();
            } catch (Throwable ignored) {
            }
            camera = null;
            if (callback != null) {
                callback.onClosed();
            }
        }

        private static Camera.Size closest(List<Camera.Size> sizes, int width, int height) {
            if (sizes == null || sizes.isEmpty()) {
                return null;
            }
            Camera.Size best = sizes.get(0);
            long bestDiff = Long.MAX_VALUE;
            for (Camera.Size size : sizes) {
                long diff = Math.abs((long) size.width * size.height - (long) width * height);
                if (diff < bestDiff) {
                    best = size;
                    bestDiff = diff;
                }
            }
            return best;
        }

        @Override
        public void onPreviewFrame(byte[] data, Camera cam) {
            CameraCallback cb = callback;
            lastFrame = data == null ? null : data.clone();
            if (cb != null && data != null) {
                CameraData frame = new CameraData();
                frame.mColorData = ByteBuffer.wrap(data.clone());
                frame.mColorWidth = colorWidth;
                frame.mColorHeight = colorHeight;
                frame.mColorFrameMode = ImageFormat.NV21;
                frame.mPreviewWidth = previewWidth;
                frame.mPreviewHeight = previewHeight;
                frame.mMirror = isMirror();
                cb.onPreviewFrame(frame);
            }
            if (cam != null) {
                cam.addCallbackBuffer(data);
            }
        }

        @Override
        public Camera getCamera() {
            return camera;
        }

        @Override
        public int getCameraViewRotation() {
            return viewRotation;
        }

        @Override
        public boolean isMirror() {
            return front;
        }

        @Override
        public Camera.Parameters getCameraParams() {
            Camera c = camera;
            try {
                return c == null ? null : c.getParameters();
            } catch (Throwable th) {
                return null;
            }
        }

        /** The whole colour frame. */
        @Override
        public Rect getROI() {
            return new Rect(0, 0, colorWidth, colorHeight);
        }

        @Override
        public int getColorWidth() {
            return colorWidth;
        }

        @Override
        public int getColorHeight() {
            return colorHeight;
        }

        @Override
        public int getDepthWidth() {
            return 0;
        }

        @Override
        public int getDepthHeight() {
            return 0;
        }

        @Override
        public PointF colorToDepth(PointF point) {
            return new PointF(point.x, point.y);
        }

        @Override
        public void lockCameraWhiteBalanceAndExposure() {
            Camera.Parameters parameters = getCameraParams();
            if (parameters == null) {
                return;
            }
            if (parameters.isAutoWhiteBalanceLockSupported()) {
                parameters.setAutoWhiteBalanceLock(true);
            }
            if (parameters.isAutoExposureLockSupported()) {
                parameters.setAutoExposureLock(true);
            }
            setParams(parameters);
        }

        @Override
        public void turnOnTakePhotoFlash() {
            setFlash(Camera.Parameters.FLASH_MODE_TORCH);
        }

        @Override
        public void turnOffTakePhotoFlash() {
            setFlash(Camera.Parameters.FLASH_MODE_OFF);
        }

        @Override
        public String getFlashMode() {
            Camera.Parameters parameters = getCameraParams();
            return parameters == null ? null : parameters.getFlashMode();
        }

        private void setFlash(String mode) {
            Camera.Parameters parameters = getCameraParams();
            if (parameters == null) {
                return;
            }
            List<String> modes = parameters.getSupportedFlashModes();
            if (modes != null && modes.contains(mode)) {
                parameters.setFlashMode(mode);
                setParams(parameters);
            }
        }

        private synchronized void setParams(Camera.Parameters parameters) {
            try {
                if (camera != null) {
                    camera.setParameters(parameters);
                }
            } catch (Throwable ignored) {
            }
        }

        /**
         * Takes a picture. A Camera.PictureCallback gets the camera's JPEG as is; the take-photo
         * page's IdentifierHub gets the latest preview frame (its luma, grey), turned upright (it
         * then stops the preview), or null before any frame came.
         */
        @Override
        public synchronized void takePhoto(final CameraMarker pictureCallback) {
            if (camera == null) {
                return;
            }
            if (pictureCallback instanceof Camera.PictureCallback) {
                camera.takePicture(null, null, (Camera.PictureCallback) pictureCallback);
                return;
            }
            Bitmap bitmap = null;
            if (lastFrame != null) {
                int[] pixels = new int[colorWidth * colorHeight];
                for (int i = 0; i < pixels.length; i++) {
                    pixels[i] = 0xff000000 | (lastFrame[i] & 0xff) * 0x010101;
                }
                Matrix matrix = new Matrix();
                matrix.postRotate(viewRotation);
                bitmap = Bitmap.createBitmap(Bitmap.createBitmap(pixels, colorWidth, colorHeight, Bitmap.Config.ARGB_8888),
                        0, 0, colorWidth, colorHeight, matrix, true);
            }
            if (pictureCallback instanceof IdentifierHub) {
                ((IdentifierHub) pictureCallback).applyPicture(bitmap);
            }
        }
    }
}
