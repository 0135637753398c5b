/*
 * Maps between chart value coordinates and pixel coordinates through three matrices applied in a
 * fixed order: prepMatrix, which shifts by the value origin and scales to the content rect with y
 * flipped; the viewport's own matrix; and postMatrix, which shifts to the content area.
 * updateScale and updateTranslation fill the two owned matrices and must run before mapping, or
 * points pass through stale or identity transforms. mapPoints2, mapPath and getMatrix apply the
 * chain forward, while inverseMapPoints undoes it in reverse order. pointArray and tempMatrix are
 * shared scratch objects reused by each call.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.events;

import android.graphics.Matrix;
import android.graphics.Path;

import com.bytedance.sdk.commonsdk.biz.proguard.chartutil.ChartViewport;
import com.bytedance.sdk.commonsdk.biz.proguard.chartutil.PointD;

import java.io.Serializable;

public class TransformHelper {
    /**
     * Typed as Object and cast to Matrix at each use; holds the origin shift and scale set by
     * updateScale.
     */
    public final Object prepMatrix = new Matrix();
    public final Object postMatrix = new Matrix();
    public Serializable pointBuffer = new float[1];
    public Serializable valueBuffer = new float[1];
    public Serializable scratchBuffer = new float[1];
    public final Object viewport;
    public Object tag;
    public float[] singlePoint = new float[1];
    public final Object inverseMatrix = new Matrix();
    /**
     * Two-float scratch holding one x,y pair; mapToPoint and mapPointInto overwrite it on every
     * call.
     */
    public final Serializable pointArray = new float[2];
    public final Matrix tempMatrix = new Matrix();

    public TransformHelper(ChartViewport v) {
        new Matrix();
        this.viewport = v;
    }


    //填充postMatrix；
    public void updateTranslation() {
        // Resetting first keeps repeated calls from stacking translations; the result shifts x by
        // contentRect.left and y by chartHeight minus offsetBottom().
        Matrix m1 = (Matrix) postMatrix;
        m1.reset();
        // 获得viewport实例；
        ChartViewport cv = (ChartViewport) viewport;
        ((Matrix) postMatrix).postTranslate(cv.contentRect.left, cv.chartHeight - cv.offsetBottom());
    }


    //更新prepMatrix；
    public final void updateScale(float originX, float worldWidth, float worldHeight, float originY) {
        ChartViewport cv = (ChartViewport) viewport;
        // Pixels per value unit, e.g. a content width of 800 over worldWidth 40 gives scaleX 20.
        float scaleX = cv.contentRect.width() / worldWidth;
        float scaleY = cv.contentRect.height() / worldHeight;


        // A zero world size with a non-zero content size divides to infinity; zeroing it collapses
        // that axis instead of producing infinite coordinates.
        if (Float.isInfinite(scaleX)) {
            scaleX = 0;
        }
        if (Float.isInfinite(scaleY)) {
            scaleY = 0;
        }


        // 初始化，里面是单位矩阵；
        Matrix m = (Matrix) prepMatrix;
        // Translate then scale: with originX 10 and scaleX 20, value x 15 becomes (15 - 10) * 20 =
        // 100; the negative y scale makes larger values go up the screen.
        m.reset();
        ((Matrix) prepMatrix).postTranslate(-originX, -originY);
        ((Matrix) prepMatrix).postScale(scaleX, -scaleY);
    }

    // Maps a pixel position back to a value point.
    public final PointD mapPoint(float x, float y) {
        // Allocates a fresh PointD per call, so the result is not shared with later calls, unlike
        // the internal buffer it is computed in.
        PointD pt = PointD.of(0.0, 0.0);
        mapPointInto(x, y, pt);
        return pt;
    }


    /**
     * Forward mapping: with the numbers above, identity viewport and contentRect.left 50, value x
     * 15 gives 100 then 150 pixels.
     */
    public final PointD mapToPoint(float sx, float sy) {
        float[] pts = (float[]) this.pointArray;
        pts[0] = sx;
        pts[1] = sy;
        this.mapPoints2(pts);
        return PointD.of(pts[0], pts[1]);
    }

    /**
     * Inverse of mapToPoint, written into the caller's PointD; the float results are widened into
     * its double fields.
     */
    public final void mapPointInto(float x, float y, PointD pxDst) {
        ((float[]) pointArray)[0] = x;
        ((float[]) pointArray)[1] = y;
        inverseMapPoints((float[]) pointArray);
        Serializable values = pointArray;
        pxDst.x = ((float[]) values)[0];
        pxDst.y = ((float[]) values)[1];
    }

    // Applies the value, viewport and offset matrices to the path.
    public final void mapPath(Path path) {
        // Order matters because matrix products don't commute; this is the same prep, viewport,
        // post chain used by mapPoints2.
        path.transform((Matrix) prepMatrix);
        path.transform(((ChartViewport) viewport).matrix);
        path.transform((Matrix) postMatrix);
    }

    public final void inverseMapPoints(float[] srcDst) {
        // Reset first so m starts as identity; each invert then overwrites m and the points are
        // pulled back through post, viewport and prep in turn, the reverse of the forward chain.
        Matrix m = (Matrix) inverseMatrix;
        m.reset();
        ((Matrix) postMatrix).invert(m);
        m.mapPoints(srcDst);
        ((ChartViewport) viewport).matrix.invert(m);
        m.mapPoints(srcDst);
        ((Matrix) prepMatrix).invert(m);
        m.mapPoints(srcDst);

    }

    /**
     * Maps the array in place, pairs as x,y, through prep, viewport and post in that order.
     */
    public final void mapPoints2(float[] pts) {
        ((Matrix) prepMatrix).mapPoints(pts);
        ((ChartViewport) viewport).matrix.mapPoints(pts);
        ((Matrix) postMatrix).mapPoints(pts);
    }

    public final Matrix getMatrix() {
        // Returns the shared tempMatrix, so a caller that keeps it will see it replaced by the
        // next getMatrix call; postConcat builds the same prep, viewport, post order.
        Matrix m = this.tempMatrix;
        // tempMatrix get the same copy of prepMatrix;
        m.set((Matrix) this.prepMatrix);
        m.postConcat(((ChartViewport) this.viewport).matrix);
        m.postConcat((Matrix) this.postMatrix);
        return m;
    }

}
