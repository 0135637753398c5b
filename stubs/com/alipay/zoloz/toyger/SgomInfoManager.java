// Stand-in for the ZOLOZ Toyger face engine, written for this build.
package com.alipay.zoloz.toyger;

import android.content.Context;

import com.alipay.zoloz.toyger.blob.FaceDataFrameInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Device-security info kept next to the face engine. Operations are keyed by number; in this build
 * no security module is present, so each update only records the call and its frame tag, and the
 * token is empty.
 */
public class SgomInfoManager {
    /** Receives internal errors of the security module. */
    public interface IReport {
        void onReport(String module, String event, Throwable th);
    }

    public static IReport sReportCrash;
    public static boolean simpleFlagsDetect = true;
    private static final Map<Integer, String> lastTags = new HashMap<>();

    public static void setSimpleFlagsDetect(boolean detect) {
        simpleFlagsDetect = detect;
    }

    /** Records operation id with the current frame tag; returns the value stored for it. */
    public static synchronized String updateSgomInfo(int id, Map<String, Object> extra) {
        String tag = FaceDataFrameInfo.info_cache;
        lastTags.put(id, tag);
        FaceDataFrameInfo.info_cache_bak = tag;
        return tag == null ? "" : tag;
    }

    /** Security token of the device; empty without the security module. */
    public static String getTokenResult(Context context) {
        return "";
    }
}
