// Stand-in for the Veltefen eID card reader SDK (com.veltefen.idocr), written for this build.
package com.veltefen.idocr.nfc;

/** Device data for the eID service. */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    /** Ticket issued by the eID service for this device; null when the service is not ready. */
    public static String getTicket() {
        if (CryptoClient.getInstance().checkReady() != 0) {
            return null;
        }
        return CryptoClient.getInstance().request(new byte[0]);
    }
}
