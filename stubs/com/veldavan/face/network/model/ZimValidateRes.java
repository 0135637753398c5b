// Stand-in for the Alibaba Cloud real-person verification SDK (face SDK), written for this build.
package com.veldavan.face.network.model;

/** Response of the VerifyDevice action. RetCodeSub "Z5120" is a pass. */
public class ZimValidateRes extends ZimResBase {
    public ResultObjectInfo ResultObject;

    public static class ResultObjectInfo {
        public String ProductRetCode;
        public String ValidationRetCode;
        public String RetCode;
        public String RetCodeSub;
        public String RetMessageSub;
        public boolean HasNext;
        public String NextProtocol;
        public String ExtParams;
    }

    @Override
    public boolean isValid() {
        return super.isValid() && ResultObject != null;
    }

    public String getRetCodeSub() {
        return ResultObject != null ? ResultObject.RetCodeSub : null;
    }

    public String getRetMessageSub() {
        return ResultObject != null ? ResultObject.RetMessageSub : null;
    }

    @Override
    public String toString() {
        return "ZimValidateRes{Code=" + Code + ", Message=" + Message + ", RetCodeSub=" + getRetCodeSub()
                + ", RetMessageSub=" + getRetMessageSub() + "}";
    }
}
