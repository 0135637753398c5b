// Stand-in for the Alibaba Cloud real-person verification SDK (face SDK), written for this build.
package com.veldavan.face.network.model;

/** Common head of a POP API response: Code "200" is a served request. */
public class ZimResBase {
    public String RequestId;
    public String Code;
    public String Message;

    public boolean isValid() {
        return "200".equals(Code);
    }
}
