// Stand-in for the Alibaba Cloud real-person verification SDK (face SDK), written for this build.
package com.veldavan.face.ui;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.commonsdk.biz.proguard.face.VerifySession;
import com.veldavan.face.log.RecordService;

/**
 * Face-scan page (landscape). The liveness engine (native libtoyger) is not part of this build, so the
 * page ends the verification with the SDK's engine-missing code, as the loading page does when the
 * library cannot be loaded.
 */
public class ToygerLandActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecordService.getInstance().recordEvent(4, "faceEngine", "errMsg", "liveness engine not available", "page", "landscape");
        VerifySession.getInstance().notifyError("Z5115_4", "liveness engine not available");
        finish();
    }
}
