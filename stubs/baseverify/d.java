// Stand-in for the Alibaba Cloud real-person verification SDK (face SDK), written for this build.
package baseverify;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** Starts the next step of a multi-step protocol: a document photo step, a face step or an NFC step. */
public class d {
    public static boolean a(Context context, Map param) {
        FaceLauncher.startDocVerify(context, toHashMap(param));
        return true;
    }

    public static boolean b(Context context, Map param) {
        FaceLauncher.startFaceVerify(context, toHashMap(param));
        return true;
    }

    public static boolean c(Context context, Map param) {
        FaceLauncher.startNfcVerify(context, toHashMap(param));
        return true;
    }

    static HashMap toHashMap(Map param) {
        return param instanceof HashMap ? (HashMap) param : (param == null ? new HashMap() : new HashMap(param));
    }
}
