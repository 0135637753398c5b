// Stand-in for the Veltefen eID card reader SDK (com.veltefen.idocr), written for this build.
package com.veltefen.idocr.nfc;

/** Card data returned by the eID service (when ReaderConfig.returnCardData is on). */
public class CardData {
    /** The service's answer as received. */
    public final String raw;

    public CardData(String raw) {
        this.raw = raw;
    }

    @Override
    public String toString() {
        return "CardData{" + raw + "}";
    }
}
