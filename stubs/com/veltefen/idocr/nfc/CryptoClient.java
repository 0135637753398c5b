// Stand-in for the Veltefen eID card reader SDK (com.veltefen.idocr), written for this build.
package com.veltefen.idocr.nfc;

/**
 * Client of the eID service's crypto channel. The channel lives in the vendor's native library,
 * which is not part of this build: it is never ready, requests answer null, and the reader reports
 * the read as failed.
 */
public final class CryptoClient {
    /** Code for "eID service not available". */
    public static final int ERR_NOT_AVAILABLE = -99012;
    private static CryptoClient instance;

    public static synchronized CryptoClient getInstance() {
        if (instance == null) {
            instance = new CryptoClient();
        }
        return instance;
    }

    /** 0 when the channel is ready. */
    public int checkReady() {
        return ERR_NOT_AVAILABLE;
    }

    /** Sends data; the service's hex answer, or null. */
    public String request(byte[] data) {
        return null;
    }

    /** Sends data and parses the card data answered, or null. */
    public CardData requestCardData(byte[] data) {
        String answer = request(data);
        return answer == null ? null : new CardData(answer);
    }
}
