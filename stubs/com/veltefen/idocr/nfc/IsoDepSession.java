// Stand-in for the Veltefen eID card reader SDK (com.veltefen.idocr), written for this build.
package com.veltefen.idocr.nfc;

import android.nfc.Tag;
import android.nfc.tech.IsoDep;

import java.io.IOException;

/** The ISO-DEP link to the card being read. */
public final class IsoDepSession {
    public static final int TIMEOUT_MS = 5000;
    public static IsoDep isoDep;
    private static IsoDepSession instance;

    public static synchronized IsoDepSession getInstance() {
        if (instance == null) {
            instance = new IsoDepSession();
        }
        return instance;
    }

    /** Connects to tag; throws when the card does not speak ISO-DEP or the link fails. */
    public synchronized void open(ReaderType type, Tag tag) throws IOException {
        IsoDep dep = IsoDep.get(tag);
        if (dep == null) {
            throw new IOException("tag is not ISO-DEP");
        }
        dep.connect();
        dep.setTimeout(TIMEOUT_MS);
        isoDep = dep;
    }

    public synchronized void close() {
        if (isoDep != null) {
            try {
                isoDep.close();
            } catch (IOException ignored) {
            }
            isoDep = null;
        }
    }
}
