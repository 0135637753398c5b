// Stand-in for the Alibaba Cloud real-person verification SDK (face SDK), written for this build.
package com.veldavan.face.verify;

/** Receives the final result code of a verification and closes the flow. */
public interface IVerifyResultCallBack {
    void sendResAndExit(String code, String message);
}
