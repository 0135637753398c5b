// Stand-in for the Alibaba Cloud real-person verification SDK (face SDK internals), written for this build.
package faceverify;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;

import com.alibaba.fastjson.JSONObject;

import com.bytedance.sdk.commonsdk.biz.proguard.face.CallbackAdapter;
import com.veldavan.face.log.RecordService;
import com.veldavan.toyger.base.face.ToygerFaceInfo;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Collects one face frame for the server: converts it to JPEG off the caller's thread and hands
 * it, with the preview geometry, to the receiver's callback.
 */
public class h {
    public ToygerFaceInfo a_4;
    /** State code of the capture. */
    public int b;
    /** Preview rotation, width and height (-1 until known). */
    public int c_3 = -1;
    public int d_3 = -1;
    public int e = -1;
    public i l;
    private final JSONObject collectInfo = new JSONObject();

    /** The frames (NV21 bytes) of face infos, in order; infos without data are skipped. */
    public static List<byte[]> a(List faceInfos) {
        List<byte[]> frames = new ArrayList<>();
        if (faceInfos == null) {
            return frames;
        }
        for (Object item : faceInfos) {
            ToygerFaceInfo info = (ToygerFaceInfo) item;
            if (info != null && info.frame != null && info.frame.data != null) {
                frames.add(info.frame.data);
            }
        }
        return frames;
    }

    /**
     * The collect info of this capture (the same object on every call, so callers can add to it):
     * state code and preview geometry, plus the face quality when a face info is set.
     */
    public JSONObject collect() {
        collectInfo.put("stateCode", b);
        collectInfo.put("rotation", c_3);
        collectInfo.put("previewWidth", d_3);
        collectInfo.put("previewHeight", e);
        if (a_4 != null && a_4.attr != null) {
            collectInfo.put("faceQuality", a_4.attr.quality);
        }
        return collectInfo;
    }

    /** Converts the frame and reports it. */
    public void g() {
        final ToygerFaceInfo info = a_4;
        final i receiver = l;
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> result = new HashMap<>();
                result.put("stateCode", b);
                result.put("rotation", c_3);
                result.put("previewWidth", d_3);
                result.put("previewHeight", e);
                try {
                    if (info != null && info.frame != null && info.frame.data != null) {
                        YuvImage image = new YuvImage(info.frame.data, ImageFormat.NV21, info.frame.width, info.frame.height, null);
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        image.compressToJpeg(new Rect(0, 0, info.frame.width, info.frame.height), 90, out);
                        result.put("faceImage", out.toByteArray());
                    }
                } catch (Throwable th) {
                    RecordService.getInstance().recordException(th);
                }
                if (receiver instanceof CallbackAdapter && ((CallbackAdapter) receiver).callback != null) {
                    ((CallbackAdapter) receiver).callback.onSuccess(result);
                }
            }
        }, "dtf-face-info").start();
    }
}
