// Stand-in for the Alibaba Cloud real-person verification SDK (ZOLOZ Toyger face engine), written for this build.
package com.veldavan.toyger.base.face;

import com.veldavan.toyger.base.algorithm.TGFaceAttr;

/** Face attributes of one frame, with the liveness action the engine is waiting for. */
public class ToygerFaceAttr extends TGFaceAttr {
    public String currentAction = "";

    public void setCurrentAction(String action) {
        this.currentAction = action == null ? "" : action;
    }

    public String getCurrentAction() {
        return currentAction;
    }

    @Override
    public String toString() {
        return "{hasFace:" + hasFace + ",quality:" + quality + ",brightness:" + brightness
                + ",action:\"" + currentAction + "\"}";
    }
}
