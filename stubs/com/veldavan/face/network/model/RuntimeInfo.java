// Stand-in for the Alibaba Cloud real-person verification SDK (face SDK), written for this build.
package com.veldavan.face.network.model;

/** Hash of the frames the algorithm ran on, with its version (spelling kept as sent). */
public class RuntimeInfo {
    public String hash;
    public String algVerison;
}
