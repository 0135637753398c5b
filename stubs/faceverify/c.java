// Stand-in for the Alibaba Cloud real-person verification SDK (face SDK internals), written for this build.
package faceverify;

import com.bytedance.sdk.commonsdk.biz.proguard.face.FaceCaptureController;

/**
 * Ends the capture once the photinus (colour flash) recording has finished: checks again every
 * 100 ms, for at most 5 s, then completes the face step.
 */
public class c implements Runnable {
    public static final long INTERVAL_MS = 100L;
    public static final int MAX_CHECKS = 50;

    public final FaceCaptureController a;
    private int checks;

    public c(FaceCaptureController controller) {
        this.a = controller;
    }

    @Override
    public void run() {
        FaceCaptureController controller = a;
        boolean recording = controller.photinusActive && controller.photinusCollector != null
                && !controller.photinusCollector.finished;
        if (recording && checks++ < MAX_CHECKS && controller.handler != null) {
            controller.handler.postDelayed(this, INTERVAL_MS);
            return;
        }
        controller.photinusReady = true;
        controller.onFaceCompleted();
    }
}
