// Stand-in for the Alibaba Cloud real-person verification SDK (face SDK internals), written for this build.
package faceverify;

import android.graphics.Bitmap;

import com.bytedance.sdk.commonsdk.biz.proguard.validate.ValidateParams;
import com.veldavan.face.network.model.Meta;

import java.util.HashMap;
import java.util.Map;

/** Helpers for the face result: image scaling, action names and the verify meta. */
public class f {
    /** Scales bitmap down to width, keeping its aspect ratio. */
    public static Bitmap a(Bitmap bitmap, int width) {
        if (bitmap == null || width <= 0 || bitmap.getWidth() <= 0) {
            return bitmap;
        }
        int height = Math.max(1, Math.round(bitmap.getHeight() * (width / (float) bitmap.getWidth())));
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
        if (scaled != bitmap) {
            bitmap.recycle();
        }
        return scaled;
    }

    /** Name of a liveness action (the engine's stage number). */
    public static String a(int action) {
        switch (action) {
            case 0:
                return "NoLiveness";
            case 1:
                return "zfaceBlinkLiveness";
            case 2:
                return "LeftYawLiveness";
            case 3:
                return "RightYawLiveness";
            case 5:
                return "LipMovementLiveness";
            case 6:
                return "PhotinusLiveness";
            case 7:
                return "NearFarLiveness";
            case 8:
                return "EquipmentLiveness";
            default:
                return "";
        }
    }

    /** Content to send: the engine's content as is (never null). */
    public static String a(String content) {
        return content == null ? "" : content;
    }

    /** Adds the number of frames collected to the collect info. */
    public static void a(Map collectInfo, ValidateParams params) {
        if (collectInfo == null || params == null) {
            return;
        }
        collectInfo.put("frameCount", params.frameList == null ? 0 : params.frameList.size());
    }

    /** Adds the face confidence to the meta's scores. */
    public static void a(Meta meta, ValidateParams params) {
        if (meta == null || params == null) {
            return;
        }
        if (meta.score == null) {
            meta.score = new HashMap<>();
        }
        meta.score.put("confidence", params.confidence);
    }

    /** Adds the attempt number to the meta's collect info. */
    public static void b(Meta meta, ValidateParams params) {
        if (meta == null || params == null) {
            return;
        }
        if (meta.collectInfo == null) {
            meta.collectInfo = new HashMap<>();
        }
        meta.collectInfo.put("retryCount", params.retryCount);
    }
}
