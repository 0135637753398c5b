// Stand-in for the Alibaba Cloud real-person verification SDK (face SDK), written for this build.
package com.veldavan.face.network.model;

/** One task entry of the behaviour log. */
public class BisBehavTask {
    public String name;
    public String dur;
    public int quality;
    public String idx;
}
