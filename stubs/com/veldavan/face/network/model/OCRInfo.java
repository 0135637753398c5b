// Stand-in for the Alibaba Cloud real-person verification SDK (face SDK), written for this build.
package com.veldavan.face.network.model;

/** Recognised ID card: name and num from recognition, certName and certNo as edited by the user. */
public class OCRInfo {
    public boolean isFront;
    public String name;
    public String num;
    public String certName;
    public String certNo;
}
