// Stand-in for the Alibaba Cloud real-person verification SDK (ZOLOZ Toyger face engine), written for this build.
package com.veldavan.toyger.base.face;

import android.graphics.Bitmap;
import android.graphics.PointF;

import com.veldavan.face.network.APICallback;
import com.veldavan.toyger.base.ToygerAttr;

import java.util.List;
import java.util.Map;

/** Receives what the face engine produces. */
public interface ToygerFaceCallback {
    /** The engine finished its asynchronous work for the current capture. */
    void a();

    /** Collected frames of kind (100: face-collect frames, a list of ToygerPairFaceInfo). */
    void a(int kind, List list, Map extra);

    /** Result elements: elementContent, elementContentMd5, elementContentBitmap, elementContentAttr ... */
    void a(Map elements);

    /** The best frame so far. */
    boolean a(Bitmap bitmap, ToygerAttr attr);

    /** State of each processed frame. */
    boolean a(faceverify.s state, ToygerAttr attr, Map extra);

    /** Capture complete: content and its key; success tells whether the liveness check passed. */
    boolean a(int code, byte[] content, byte[] key, boolean success);

    /** Engine events (negative codes: photinus colours, frame abandon; 1001: collect-info signature). */
    boolean a(int event, Map extra);

    /** Maps a normalised colour-frame point to the depth frame. */
    PointF a(PointF point);

    /** Asks the host to handle face infos (e.g. upload) and answer through callback. */
    void a(List faceInfos, APICallback callback);
}
