// Stand-in for the Alibaba Cloud real-person verification SDK (face SDK), written for this build.
package com.veldavan.face.utils;

import com.alibaba.fastjson.JSONObject;
import com.bytedance.sdk.commonsdk.biz.proguard.face.VerifySession;
import com.veldavan.face.config.AndroidClientConfig;

/** Reads switches of the client config's ext params. */
public class ClientConfigUtil {
    /** Whether face-info collection is on (ext param COLLECT_FACE_INFO, default on). */
    public static boolean a() {
        return !"0".equals(c("COLLECT_FACE_INFO"));
    }

    /** How many face attributes to keep (ext param FACE_ATTR_CACHE_SIZE, default 0 = none). */
    public static int b() {
        String value = c("FACE_ATTR_CACHE_SIZE");
        if (value == null) {
            return 0;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The ext param key of the client config, or null. */
    public static String c(String key) {
        AndroidClientConfig config = VerifySession.getInstance().getClientConfig();
        if (config == null) {
            return null;
        }
        JSONObject ext = config.clientExtParams;
        return ext != null ? ext.getString(key) : null;
    }

    /** Whether the video may degrade after an encoder exception (ext param VIDEO_EX_DEGRADE = "1"). */
    public static boolean needVideoExDegrade() {
        return "1".equals(c("VIDEO_EX_DEGRADE"));
    }
}
