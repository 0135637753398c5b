// Stand-in for the Veltefen eID card reader SDK (com.veltefen.idocr), written for this build.
package com.veltefen.idocr.nfc;

import android.content.Context;

/** State and settings of the current card read (one read at a time). */
public final class ReaderConfig {
    public static Context context;
    /** Key for the content sent to the eID service. */
    public static String encryptKey = "";
    /** Prefix of the random challenge (the rest is random hex up to 32 digits). */
    public static String randomPrefix = "";
    public static String threadId = "";
    public static String ticket;
    public static String readInfo = "";
    /** Max APDU length. */
    public static int mlen = 255;
    /** 1: electronic certificate, 2: app eID code. */
    public static int readMode = 2;
    public static int retryCount;
    public static boolean reading;
    public static boolean finished;
    /** Return the card data itself instead of the service's answer. */
    public static boolean returnCardData;
    public static long readStartTime;
    public static Object readResult;

    private ReaderConfig() {
    }
}
