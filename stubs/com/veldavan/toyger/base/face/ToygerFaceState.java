// Stand-in for the Alibaba Cloud real-person verification SDK (ZOLOZ Toyger face engine), written for this build.
package com.veldavan.toyger.base.face;

/** Detection state reported with each processed frame. */
public class ToygerFaceState extends faceverify.s {
    /** Prompt for the user: see the MSG_* constants. */
    public int messageCode;
    /** Liveness stage (same numbering as the detect actions: 0 none, 6 photinus ...). */
    public int staticMessage;
    /** Progress of the capture in [0, 1]. */
    public float progress;

    public static final int MSG_OK = 0;
    public static final int MSG_NO_FACE = 1;
    public static final int MSG_TOO_DARK = 2;
    public static final int MSG_TOO_BRIGHT = 3;
    public static final int MSG_QUALITY_ERROR = 24;
}
