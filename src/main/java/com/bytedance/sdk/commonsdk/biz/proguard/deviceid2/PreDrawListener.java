/*
 * Waits until a view's layout yields a usable width and height, then passes both to each size
 * callback queued on a SizeTracker and detaches itself from the view's tree observer. The tracker
 * is held through a weak reference, so a pending listener does not keep the tracker and its view
 * reachable; if the tracker is gone or has no callbacks, the pass does nothing. The tracker's
 * callback list and its preDrawListener field are shared state, and this class clears both after
 * delivering.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.deviceid2;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.bumptech.glide.request.target.SizeReadyCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final WeakReference targetRef;

    public PreDrawListener(SizeTracker sizeTracker) {
        this.targetRef = new WeakReference(sizeTracker);
    }

    // Hands the measured size to the waiting callbacks once both dimensions are usable, then unregisters itself.
    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        Log.isLoggable("ViewTarget", 2);
        SizeTracker sizeTracker = (SizeTracker) this.targetRef.get();
        if (sizeTracker != null) {
            ArrayList arrayList = sizeTracker.sizeCallbacks;
            if (!arrayList.isEmpty()) {
                View view = sizeTracker.view;
                int paddingLeft = view.getPaddingLeft() + view.getPaddingRight();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // Width comes from getDimension with the layout-param width and the combined
                // horizontal padding. Missing LayoutParams count as 0, which leaves only the
                // measured width to try.
                int dimension = sizeTracker.getDimension(view.getWidth(), layoutParams != null ? layoutParams.width : 0, paddingLeft);
                int paddingBottom = view.getPaddingBottom() + view.getPaddingTop();
                ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
                int dimension2 = sizeTracker.getDimension(view.getHeight(), layoutParams2 != null ? layoutParams2.height : 0, paddingBottom);
                // A non-positive size other than Integer.MIN_VALUE means the layout is not ready
                // yet, so nothing is cleared and the next pre-draw tries again. Every path returns
                // true, so the draw itself is never cancelled.
                if ((dimension <= 0 && dimension != Integer.MIN_VALUE) || (dimension2 <= 0 && dimension2 != Integer.MIN_VALUE)) {
                    return true;
                }
                // The loop runs over a copy, so a callback that adds or removes size callbacks
                // during delivery does not disturb it.
                Iterator it = new ArrayList(arrayList).iterator();
                while (it.hasNext()) {
                    ((SizeReadyCallback) ((IdentifierMarker) it.next())).onSizeReady(dimension, dimension2);
                }
                ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                // Removing a listener from an observer that is no longer alive throws, so the
                // view's current observer is checked first.
                if (viewTreeObserver.isAlive()) {
                    viewTreeObserver.removeOnPreDrawListener(sizeTracker.preDrawListener);
                }
                // From here on, the tracker holds no listener and no waiting callbacks, so this
                // instance serves no callbacks added later.
                sizeTracker.preDrawListener = null;
                arrayList.clear();
            }
        }
        return true;
    }
}
