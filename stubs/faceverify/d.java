// Stand-in for the Alibaba Cloud real-person verification SDK (face SDK internals), written for this build.
package faceverify;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.veldavan.face.network.model.FaceInfo;
import com.veldavan.toyger.base.face.ToygerFaceAttr;
import com.veldavan.toyger.base.face.ToygerFaceState;

/** Data of one face verification: the engine's state for the UI and the result elements. */
public class d {
    /** UI data of the last state (see {@link #a(ToygerFaceState, ToygerFaceAttr)}). */
    public Bundle a;
    /** Best frame. */
    public Bitmap b;
    /** Result image (JPEG). */
    public byte[] c;
    /** MD5 of the result content. */
    public String d;
    public ToygerFaceAttr e;
    public FaceInfo f;
    /** Result content. */
    public byte[] h;
    /** Final content and key from the engine. */
    public byte[] j;
    public byte[] k;
    /** Collect-info signature. */
    public String l;
    /** Recorded video and its metadata. */
    public String videoPath;
    public String metadataPath;

    /** Puts the state and attributes of a frame into {@link #a} for the page. */
    public void a(ToygerFaceState state, ToygerFaceAttr attr) {
        Bundle bundle = new Bundle();
        if (state != null) {
            bundle.putInt("messageCode", state.messageCode);
            bundle.putInt("staticMessage", state.staticMessage);
            bundle.putFloat("progress", state.progress);
        }
        if (attr != null) {
            bundle.putBoolean("hasFace", attr.hasFace);
            bundle.putFloat("quality", attr.quality);
            bundle.putFloat("brightness", attr.brightness);
            bundle.putString("currentAction", attr.currentAction);
            if (attr.faceRegion != null) {
                bundle.putFloatArray("faceRegion", attr.faceRegion);
            }
        }
        this.a = bundle;
    }
}
