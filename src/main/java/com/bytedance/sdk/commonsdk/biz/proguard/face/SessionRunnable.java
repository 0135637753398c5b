/*
 * Runs one of four jobs against a FaceCaptureController, chosen by the type field. The release
 * check fires ReleaseTracker only when photinusReady is set and resultCounter is zero, and
 * otherwise logs both values. Type 1 re-dispatches this same runnable through TaskDispatcher. Type
 * 2 merges frameBuffer into a bounded bufferedFrames list. Any other type asks lightSensor to
 * collect from the current camera, with a type-0 ValidateCallback that reaches back into this
 * runnable's session to update faceService.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.face;

import com.bytedance.sdk.commonsdk.biz.proguard.common.ReleaseTracker;
import com.bytedance.sdk.commonsdk.biz.proguard.dispatch2.TaskDispatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.utils.CommonUtils;
import com.veldavan.face.log.RecordService;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/*
 * Runnable working on a FaceCaptureController; {@code type} selects the job:
 * 0 video release check, 1 background dispatch, 2 frame buffer copy,
 * any other value camera data collection.
 */
public final class SessionRunnable implements Runnable {

    public final int type;

    public final FaceCaptureController session;

    public SessionRunnable(FaceCaptureController outer, int type) {
        this.type = type;
        this.session = outer;
    }

    @Override
    public final void run() {
        // Both fields are copied to locals once, and every branch reads from the locals.
        int type = this.type;
        FaceCaptureController session = this.session;
        if (type == 0) {
            boolean photinusReady = session.photinusReady;
            AtomicInteger resultCounter = session.resultCounter;
            // Both conditions are needed. A ready flag with outstanding results only logs the
            // wait, with the current values of both fields.
            if (photinusReady && resultCounter.get() == 0) {
                ReleaseTracker.onReleased(0);
            } else {
                RecordService.getInstance()
                        .recordEvent(
                                2,
                                "videoReleaseWait",
                                "hasRelease",
                                String.valueOf(session.photinusReady),
                                "badCaseCount",
                                String.valueOf(resultCounter.get()));
            }
        } else if (type == 1) {
            // Passes this runnable itself to TaskDispatcher, so the dispatched work runs with the
            // same session and type.
            CommonUtils.execute(new TaskDispatcher(28, this));
        } else if (type == 2) {
            if (session.bufferedFrames == null) {
                // Created lazily on first use. The copy-on-write list lets readers iterate while
                // this job appends and trims.
                session.bufferedFrames = new CopyOnWriteArrayList<>();
            }

            session.bufferedFrames.addAll(session.frameBuffer);
            // Trims from the front, so the newest frames survive. With a limit of 5, three
            // buffered frames plus four new ones leave the last five after two removals.
            while (session.bufferedFrames.size() > session.frameBufferSize) {
                session.bufferedFrames.remove(0);
            }
        } else {
            // The ValidateCallback gets this runnable so its type-0 branch can reach
            // session.faceService when the collection result arrives.
            session.lightSensor.collect(
                    session.cameraSource.getCamera(),
                    new ValidateCallback(0, this));
        }
    }
}
