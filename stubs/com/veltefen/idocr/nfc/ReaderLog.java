// Stand-in for the Veltefen eID card reader SDK (com.veltefen.idocr), written for this build.
package com.veltefen.idocr.nfc;

import android.util.Log;

/** Log of the reader: main steps always, details only when {@link #detail} is on. */
public final class ReaderLog {
    public static final String TAG = "EidReader";
    public static final int LEVEL_MAIN = 1;
    public static final int LEVEL_DETAIL = 2;
    public static boolean detail = false;

    private ReaderLog() {
    }

    public static void log(String message, int level) {
        if (level == LEVEL_MAIN || detail) {
            Log.d(TAG, message);
        }
    }

    public static void logException(Throwable th) {
        Log.w(TAG, th);
    }
}
