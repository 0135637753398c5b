/*
 * Static wrappers that each forward straight to one platform call on ViewPager2, Window, SSLSocket
 * or ImageReader, so callers reach these newer APIs through one place. The class holds no state
 * and its methods do not depend on each other or on call order.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.compat;

import android.content.Context;
import android.content.res.TypedArray;
import android.media.ImageReader;
import android.net.ssl.SSLSockets;
import android.util.AttributeSet;
import android.view.Window;

import androidx.viewpager2.widget.ViewPager2;

import javax.net.ssl.SSLSocket;

public abstract class CompatHelper {
    // -----------------------------------------------------------------------
    // ViewPager2 related
    // -----------------------------------------------------------------------

    public static void saveStyleableData(ViewPager2 pager, Context context, int[] styleable, AttributeSet attrs, TypedArray typedArray) {
        // Passes 0 for both the default style attribute and the default style resource, so only
        // the given attrs and typed array are recorded.
        pager.saveAttributeDataForStyleable(context, styleable, attrs, typedArray, 0, 0);
    }

    public static void disableStatusBarContrast(Window w) {
        // Turns off the system's enforced contrast scrim behind the status bar, so content drawn
        // under a transparent status bar shows unchanged.
        w.setStatusBarContrastEnforced(false);
    }

    // -----------------------------------------------------------------------
    // SSL related
    // -----------------------------------------------------------------------

    /**
     * Sets {@code useSessionTickets=true} on the given {@code javax.net.ssl.SSLSocket}.
     *
     * @param socket The SSL socket needing to be configured
     */
    public static void enableSessionTickets(SSLSocket socket) {
        SSLSockets.setUseSessionTickets(socket, true);
    }

    // -----------------------------------------------------------------------
    // ImageReader
    // -----------------------------------------------------------------------

    /**
     * Creates a 1x1 Image Reader with the given usage flags.
     */
    public static ImageReader createImageReader(int usage) {
        // Width and height are 1, format code is 35 and at most one image is held at once; the int
        // usage is widened to the long flags parameter.
        return ImageReader.newInstance(1, 1, 35, 1, (long) usage);
    }
}
