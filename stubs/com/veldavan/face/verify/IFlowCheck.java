// Stand-in for the Alibaba Cloud real-person verification SDK (face SDK), written for this build.
package com.veldavan.face.verify;

import android.content.Context;

import java.util.Map;

/** Moves a multi-protocol verification on to its next step; returns false when there is none to start. */
public interface IFlowCheck {
    boolean gotoNextFlow(Context context, String gotoProtocol, String currentProtocol, Map param);

    /** The protocol step now running. */
    String getCurrentFlow();
}
