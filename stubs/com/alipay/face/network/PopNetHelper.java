// Stand-in for the Alibaba Cloud real-person verification SDK (face SDK), written for this build.
package com.alipay.face.network;

import android.text.TextUtils;

import com.veldavan.face.log.RecordService;
import com.veldavan.face.network.model.NetworkEnv;

import java.util.Map;

/**
 * Sends the SDK's actions (InitDevice, VerifyDevice, OcrDevice, UploadDeviceInfos) to the POP
 * service of the vendor. In this build there is no network to the vendor: every request is
 * answered through the callback's onError, so the flow takes its normal network-error path.
 */
public class PopNetHelper {
    /** App key, app secret and host of the latest request. */
    public static String a_4;
    public static String b;
    public static String c;

    public static final int ERR_NO_SERVICE = -1;

    /** True when the plain (signed with app key and secret) action can be used for this certifyId. */
    public static boolean d(String certifyId) {
        return !TextUtils.isEmpty(certifyId) && !TextUtils.isEmpty(a_4) && !TextUtils.isEmpty(b);
    }

    /** Sends action (API version) with params to the env's host. */
    public static void e(NetworkEnv env, String action, String version, Map params, facadeverify.a callback) {
        String url = env != null ? env.getValidUrl(c, false, true) : null;
        a(url, env, action, version, params, null, callback);
    }

    /** One attempt of a request against url; the result goes to callback with extra passed through. */
    public static void a(String url, NetworkEnv env, String action, String version, Map<String, String> params, Object extra,
                         facadeverify.a callback) {
        String message = TextUtils.isEmpty(url)
                ? "no service host configured for " + action
                : "vendor service not reachable in this build: " + action;
        RecordService.getInstance().recordEvent(4, "popRequest", "action", action, "version", version,
                "url", String.valueOf(url), "errMsg", message);
        if (callback != null) {
            callback.onError(ERR_NO_SERVICE, message, extra, url);
        }
    }
}
