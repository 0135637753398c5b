// Stand-in for the ByteDance TTVideoEngine (video player engine), written for this build.
package com.ss.ttvideoengine;

/** Supplies the subtitle descriptions of the playing video. */
public interface SubDesInfoModelProvider {
    String getSubDesInfo();
}
