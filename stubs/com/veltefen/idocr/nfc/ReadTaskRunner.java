// Stand-in for the Veltefen eID card reader SDK (com.veltefen.idocr), written for this build.
package com.veltefen.idocr.nfc;

/** Starts the read of the connected card for the current read mode. */
public final class ReadTaskRunner {
    /** Code for a document this reader cannot read. */
    public static final int ERR_DOC_NOT_SUPPORTED = -99016;
    private static ReadTaskRunner instance;

    public static synchronized ReadTaskRunner getInstance() {
        if (instance == null) {
            instance = new ReadTaskRunner();
        }
        return instance;
    }

    public void start() {
        EidNfcReader reader = EidNfcReader.getInstance();
        if (ReaderConfig.readMode == 2) {
            reader.fetchAppeidCode();
        } else {
            reader.onFailed(ERR_DOC_NOT_SUPPORTED);
        }
    }
}
