/*
 * Starts a verification from a parameter map and turns numeric results into error-code strings.
 * startVerify needs listener to be set, because a missing params map is reported through it.
 * Otherwise it runs beforeVerify if present, then passes params and its callback entry to
 * IdentifierHub.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.verify2;

import com.bytedance.sdk.commonsdk.biz.proguard.oaid.IdentifierHub;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.network.APICallback;

import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class VerifyTask {
    public static volatile CopyOnWriteArrayList pendingTasks = new CopyOnWriteArrayList();
    public ForwardingUploadListener listener;
    public Runnable beforeVerify;
    public ResultStore results;
    public CopyOnWriteArrayList callbacks;
    public Map params;

    /**
     * Codes 0, 1, 2, 5 and 6 each map to their own string. Any other value, such as 3 or -1, falls
     * back to "Z1012".
     */
    public static String mapErrorCode(VerifyTask verifyTask, int i) {
        if (i == 0) {
            return "Z6004";
        }
        if (i == 2) {
            return "Z5113";
        }
        if (i == 1) {
            return "Z5112";
        }
        if (i == 5) {
            return "Z5114";
        }
        if (i == 6) {
            return "Z5116";
        }
        return "Z1012";
    }

    public final void startVerify() {
        Map map = this.params;
        if (map == null) {
            RecordService.getInstance().recordEvent(2, "VerifyTask", "msg", "verifyNull");
            this.listener.onError("Z1027", null);
            return;
        }
        Runnable runnable = this.beforeVerify;
        if (runnable != null) {
            runnable.run();
        }
        // The "callback" entry must be an APICallback or null, or the cast throws
        // ClassCastException.
        IdentifierHub.getInstance().dispatchSuccess(this.params, (APICallback) this.params.get("callback"));
    }
}
