// Stand-in for the Alibaba Cloud real-person verification SDK (face SDK), written for this build.
package com.veldavan.face.config;

/** Protocol step that reads a document (NFC or photo). */
public class AndroidDocConfig {
    public Coll coll;
    public String docType;

    public Coll getColl() {
        return coll;
    }
}
