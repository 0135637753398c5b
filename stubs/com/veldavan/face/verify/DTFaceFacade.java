// Stand-in for the Alibaba Cloud real-person verification SDK (face SDK), written for this build.
package com.veldavan.face.verify;

import java.util.HashMap;

/** Face-verify entry state shared between the SDK pages. */
public class DTFaceFacade {
    /** The extra parameters the current face verification was started with. */
    public static HashMap S_EXTRAS = new HashMap();
}
