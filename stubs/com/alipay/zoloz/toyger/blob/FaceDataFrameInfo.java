// Stand-in for the ZOLOZ Toyger face engine, written for this build.
package com.alipay.zoloz.toyger.blob;

/** Token/result tag attached to the face frames of the current session (and its previous value). */
public class FaceDataFrameInfo {
    public static String info_cache = "";
    public static String info_cache_bak = "";
}
