// Stand-in for the Alibaba Cloud real-person verification SDK (face SDK), written for this build.
package com.veldavan.face.utils;

import android.content.Context;

import com.bytedance.sdk.commonsdk.biz.proguard.face.VerifySession;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

/** Saves raw network responses of a session for debugging; only when {@link #enabled} is set. */
public class LogUtils {
    public static boolean enabled = false;

    public static boolean needLog() {
        return enabled;
    }

    public static void save(String sessionId, String name, String content) {
        Context context = VerifySession.instance != null ? VerifySession.instance.context : null;
        if (context == null || content == null) {
            return;
        }
        File dir = new File(context.getFilesDir(), "dtf_net_log");
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        File file = new File(dir, sessionId + "_" + name + ".txt");
        try (FileOutputStream out = new FileOutputStream(file, true)) {
            out.write((content + "\n").getBytes(StandardCharsets.UTF_8));
        } catch (Throwable ignored) {
        }
    }
}
