// Stand-in for the Veltefen eID card reader SDK (com.veltefen.idocr), written for this build.
package com.veltefen.idocr.nfc;

/** Opens sessions with the eID service (see {@link CryptoClient}: not available in this build). */
public final class SessionManager {
    private static SessionManager instance;

    public static synchronized SessionManager getInstance() {
        if (instance == null) {
            instance = new SessionManager();
        }
        return instance;
    }

    /** Session for reading an electronic certificate; 0 when open, else an error code. */
    public int openReadSession(String initialize, String issuerCertificate, String certificate, long appName) {
        return CryptoClient.getInstance().checkReady();
    }

    /** Session for the app eID code; 0 when open, else an error code. */
    public int openAppeidSession(String threadId, String ticket, String random, long appName) {
        return CryptoClient.getInstance().checkReady();
    }
}
