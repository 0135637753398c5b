// Stand-in for the Alibaba Cloud real-person verification SDK (face SDK), written for this build.
package com.veldavan.face.config;

/** Collection settings of a protocol: the operation type (e.g. "NFC" for a document read) and log upload switch. */
public class Coll {
    public String opType;
    public Integer logUpload;
    public int retry;
    public int time;
}
