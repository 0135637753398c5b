// Stand-in for the Alibaba Cloud real-person verification SDK (NFC pages; the NFC chip reader is a device), written for this build.
package com.veltefen.idocr.sdk.listener;

import com.veltefen.idocr.sdk.bean.VeltefenResult;

/** Result of an eID card read. */
public abstract class OnGetResultListener {
    /** Reading has started (a card was found). */
    public void onStart() {
    }

    public abstract void onSuccess(VeltefenResult result);

    /** code: the reader's error code; message and bizId may be empty. */
    public abstract void onFailed(int code, String message, String bizId);
}
