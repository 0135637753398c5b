// Stand-in for the Veltefen eID card reader SDK (native libeidreadcard), written for this build.
package com.veltefen.jni;

import android.nfc.tech.IsoDep;

import com.veltefen.idocr.nfc.IsoDepSession;

import java.io.IOException;

/**
 * Bridge to the card and to the eID service. APDUs go to the card through the open
 * {@link IsoDepSession}. The SM4 cipher and the eID service link live in the vendor's native
 * library, which is not part of this build: those calls fail (null), and the reader reports the
 * read as failed.
 */
public class EIDReadCardJNI {
    private static EIDReadCardJNI instance;

    public static synchronized EIDReadCardJNI getInstance() {
        if (instance == null) {
            instance = new EIDReadCardJNI();
        }
        return instance;
    }

    /**
     * Sends an APDU to the card and returns its response (data + status word); an empty command
     * or a transport error gives the status word 6F00 (no precise diagnosis).
     */
    public byte[] apduFun(byte[] command, boolean keepOpen) {
        IsoDep isoDep = IsoDepSession.isoDep;
        if (isoDep == null || command == null || command.length == 0) {
            return new byte[]{(byte) 0x6F, 0x00};
        }
        try {
            if (!isoDep.isConnected()) {
                isoDep.connect();
            }
            byte[] response = isoDep.transceive(command);
            if (!keepOpen) {
                isoDep.close();
            }
            return response == null || response.length < 2 ? new byte[]{(byte) 0x6F, 0x00} : response;
        } catch (IOException e) {
            return new byte[]{(byte) 0x6F, 0x00};
        }
    }

    /** SM4-encrypts hex content with key (native); not available: null. */
    public String encryptJNI(String hexContent, int mode, String key) {
        return null;
    }

    /** Sends data to the eID service (native link); not available: null. */
    public String eidSendOUT(byte[] data) {
        return null;
    }

    /** SM4-decrypts data (native); not available: null. */
    public byte[] SM4DecryptJNI(String data, int mode) {
        return null;
    }
}
