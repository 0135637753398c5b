// Stand-in for the Alibaba Cloud real-person verification SDK (face SDK internals), written for this build.
package faceverify;

import android.hardware.Camera;
import android.util.Pair;

import com.veldavan.face.log.RecordService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * "Chameleon" capture: at a stage of the face check, one extra photo is taken with a changed white
 * balance (and zoom). The host takes the photo on the next preview frame when {@link #h} is set,
 * then restores the former white balance {@link #f} and zoom {@link #e}.
 */
public class l {
    /** Former white balance placeholder: nothing to restore. */
    public static final String WHITE_BALANCE_FORMER = "whiteBalanceFormer";

    public Camera a_4;
    /** White balance to restore after the photo. */
    public String f = WHITE_BALANCE_FORMER;
    /** Zoom to restore after the photo; -1 for none. */
    public int e = -1;
    /** A photo is wanted on the next frame. */
    public volatile boolean h;
    /** JPEG quality, 0..1 or 1..100. */
    public float j = 0.7f;
    /** White balance and zoom used for the photo. */
    public String l_2 = "";
    public String n = "";
    /** Photos (JPEG, null when the frame could not be converted). */
    public final List<byte[]> p = new ArrayList<>();
    /** OSS paths ("bucket/name") and file names of the photos. */
    public final List<String> q = new ArrayList<>();
    public final List<String> r = new ArrayList<>();
    /** Camera settings of each photo. */
    public final List<Map<String, String>> s = new ArrayList<>();
    private final Set<Integer> stagesDone = new HashSet<>();

    /** Records the camera settings of a photo (extra: a note, may be empty). */
    public void a(HashMap<String, String> settings, String extra) {
        HashMap<String, String> copy = new HashMap<>(settings);
        if (extra != null && !extra.isEmpty()) {
            copy.put("extra", extra);
        }
        s.add(copy);
    }

    /** The camera's parameters, or null when they cannot be read. */
    public Camera.Parameters a(Camera camera) {
        try {
            return camera.getParameters();
        } catch (Throwable th) {
            RecordService.getInstance().recordEvent(4, "cameraError", "errMsg", RecordService.getStackTraceString(th));
            return null;
        }
    }

    /**
     * Asks for the photo of stage (once per stage): changes the white balance (and zooms in one
     * step) and returns true, so the host waits for the photo before going on; false when there is
     * no camera, the stage is done, or the camera has no other white balance.
     */
    public boolean a(int stage) {
        Camera camera = a_4;
        if (camera == null || !stagesDone.add(stage)) {
            return false;
        }
        Camera.Parameters parameters = a(camera);
        if (parameters == null) {
            return false;
        }
        List<String> balances = parameters.getSupportedWhiteBalance();
        String current = parameters.getWhiteBalance();
        String target = null;
        if (balances != null) {
            for (String balance : balances) {
                if (!balance.equals(current) && !Camera.Parameters.WHITE_BALANCE_AUTO.equals(balance)) {
                    target = balance;
                    break;
                }
            }
        }
        if (target == null) {
            return false;
        }
        f = current == null ? WHITE_BALANCE_FORMER : current;
        parameters.setWhiteBalance(target);
        l_2 = target;
        if (parameters.isZoomSupported() && parameters.getZoom() < parameters.getMaxZoom()) {
            e = parameters.getZoom();
            parameters.setZoom(e + 1);
            n = String.valueOf(e + 1);
        } else {
            e = -1;
            n = String.valueOf(parameters.isZoomSupported() ? parameters.getZoom() : 0);
        }
        try {
            camera.setParameters(parameters);
        } catch (Throwable th) {
            RecordService.getInstance().recordEvent(4, "cameraError", "errMsg", RecordService.getStackTraceString(th));
            return false;
        }
        h = true;
        return true;
    }

    /**
     * Drops the photos whose upload failed: failed is a list of Pair(bucket, file name); the
     * matching path, name, photo and settings are removed.
     */
    public void a(Map taskParams, List failed) {
        if (failed == null) {
            return;
        }
        for (Object item : failed) {
            Object name = ((Pair) item).second;
            if (name == null) {
                continue;
            }
            for (int i = r.size() - 1; i >= 0; i--) {
                if (r.get(i).contains(name.toString())) {
                    r.remove(i);
                    if (i < q.size()) {
                        q.remove(i);
                    }
                    if (i < p.size()) {
                        p.remove(i);
                    }
                    if (i < s.size()) {
                        s.remove(i);
                    }
                }
            }
        }
    }
}
