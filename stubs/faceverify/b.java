// Stand-in for the Alibaba Cloud real-person verification SDK (face SDK internals), written for this build.
package faceverify;

import com.bytedance.sdk.commonsdk.biz.proguard.face.FaceCaptureController;
import com.veldavan.face.log.RecordService;

/**
 * Receives the verify video of a face session and keeps its path with the verify data; with or
 * without a video the session goes on to validation (message 902).
 */
public class b implements j {
    /** The session the video belongs to. */
    public final Object a;

    public b(Object session) {
        this.a = session;
    }

    @Override
    public void a(String path, String md5) {
        if (path == null) {
            RecordService.getInstance().recordEvent(4, "verifyVideo", "errMsg", "encode failed");
        } else {
            FaceCaptureController.instance.verifyData.videoPath = path;
            RecordService.getInstance().recordEvent(2, "verifyVideo", "path", path, "md5", md5 == null ? "" : md5);
        }
        FaceCaptureController.instance.sendEmptyMessageToHandler(902);
    }
}
