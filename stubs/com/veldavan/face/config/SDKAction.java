// Stand-in for the Alibaba Cloud real-person verification SDK (face SDK), written for this build.
package com.veldavan.face.config;

/** One action the server asks the SDK to run, e.g. "ocr". */
public class SDKAction {
    public String actionName;
    public String actionParams;
}
