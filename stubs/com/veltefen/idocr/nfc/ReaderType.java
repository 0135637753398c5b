// Stand-in for the Veltefen eID card reader SDK (com.veltefen.idocr), written for this build.
package com.veltefen.idocr.nfc;

/** How the card is reached. */
public enum ReaderType {
    NFC_ISO_DEP
}
