// Stand-in for the Alibaba Cloud real-person verification SDK (face SDK), written for this build.
package com.veldavan.face.network.model;

/** Result reference of an NFC document read, with its signature. */
public class NfcInfo {
    public String reqId;
    public String sign;
}
