// Stand-in for the Alibaba Cloud real-person verification SDK (face SDK internals), written for this build.
package faceverify;

import com.alibaba.fastjson.annotation.JSONField;
import com.veldavan.face.network.model.Blob;
import com.veldavan.face.network.model.Meta;

/** Verify content as produced by the engine: {"blob": ..., "meta": ...}. */
public class x {
    @JSONField(name = "meta")
    public Meta a;
    @JSONField(name = "blob")
    public Blob b;
}
