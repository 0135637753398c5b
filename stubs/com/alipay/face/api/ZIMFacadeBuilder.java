// Stand-in for the Alibaba Cloud real-person verification SDK (face SDK), written for this build.
package com.alipay.face.api;

import android.content.Context;

/** Creates the facade bound to the calling page. */
public class ZIMFacadeBuilder {
    public static ZIMFacade create(Context context) {
        return new ZIMFacade(context);
    }
}
