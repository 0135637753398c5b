// Stand-in for the Alibaba Cloud real-person verification SDK (face SDK), written for this build.
package com.veldavan.face.network.model;

/** Response of the OcrDevice action. */
public class ZimOcrIdentifyRes extends ZimResBase {
    public ResultObjectInfo ResultObject;

    public static class ResultObjectInfo {
        public String RetCode;
        public String RetCodeSub;
        public String RetMessageSub;
        public OCRInfo OcrInfo;
    }

    @Override
    public boolean isValid() {
        return super.isValid() && ResultObject != null;
    }
}
