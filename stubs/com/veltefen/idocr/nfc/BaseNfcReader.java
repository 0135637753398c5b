// Stand-in for the Veltefen eID card reader SDK (com.veltefen.idocr), written for this build.
package com.veltefen.idocr.nfc;

import android.os.Handler;
import android.os.Looper;

import com.veltefen.idocr.sdk.bean.VeltefenResult;
import com.veltefen.idocr.sdk.listener.OnGetResultListener;

/** Delivers the end of a read to the listener on the main thread and closes the card link. */
public abstract class BaseNfcReader {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    protected OnGetResultListener listener;

    public void setOnGetResultListener(OnGetResultListener listener) {
        this.listener = listener;
    }

    private void finish(Object result) {
        ReaderConfig.readResult = result;
        ReaderConfig.reading = false;
        ReaderConfig.finished = true;
        IsoDepSession.getInstance().close();
    }

    public void onSuccess(final VeltefenResult result) {
        finish(result);
        final OnGetResultListener l = listener;
        if (l != null) {
            mainHandler.post(() -> l.onSuccess(result));
        }
    }

    public void onFailed(final int code) {
        finish(code);
        ReaderLog.log("read failed " + code, ReaderLog.LEVEL_MAIN);
        final OnGetResultListener l = listener;
        if (l != null) {
            mainHandler.post(() -> l.onFailed(code, "", ""));
        }
    }
}
