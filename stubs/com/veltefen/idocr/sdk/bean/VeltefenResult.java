// Stand-in for the Alibaba Cloud real-person verification SDK (NFC pages; the NFC chip reader is a device), written for this build.
package com.veltefen.idocr.sdk.bean;

/** Result of a successful eID read: the request id the server verifies. */
public class VeltefenResult {
    public String reqId;

    public VeltefenResult(String reqId) {
        this.reqId = reqId;
    }
}
