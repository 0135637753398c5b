/*
 * Works out the pixel size a view can offer on one axis and holds the callbacks waiting for that
 * size. PreDrawListener calls getDimension once per axis, and it reads and resets the
 * sizeCallbacks list and the preDrawListener field.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.deviceid2;

import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import com.bumptech.glide.util.Preconditions;

import java.util.ArrayList;

public final class SizeTracker {
    /**
     * Largest side of the default display. It is computed on first need and then shared by every
     * instance.
     */
    public static Integer maxDisplayDimension;
    public PreDrawListener preDrawListener;
    public final ArrayList sizeCallbacks = new ArrayList();
    public final View view;

    public SizeTracker(View view) {
        this.view = view;
    }

    /**
     * Takes the current size, the layout-param size and the padding, and first tries the param
     * size minus the padding, then the current size minus the padding. For example, params 320
     * with padding 20 give 300, and params -1 with width 500 give 480. If both fail, a
     * wrap-content param (-2) on a view with no pending layout yields the display's largest side.
     * Otherwise it returns 0, meaning the size is not known yet.
     */
    public final int getDimension(int i, int i2, int i3) {
        int i4 = i2 - i3;
        if (i4 > 0) {
            return i4;
        }
        int i5 = i - i3;
        if (i5 > 0) {
            return i5;
        }
        View view = this.view;
        if (!view.isLayoutRequested() && i2 == -2) {
            Log.isLoggable("ViewTarget", 4);
            Context context = view.getContext();
            Integer num = maxDisplayDimension;
            if (num == null) {
                WindowManager windowManager = (WindowManager) context.getSystemService("window");
                Preconditions.checkNotNull(windowManager, "Argument must not be null");
                Display defaultDisplay = windowManager.getDefaultDisplay();
                Point point = new Point();
                defaultDisplay.getSize(point);
                num = Integer.valueOf(Math.max(point.x, point.y));
                maxDisplayDimension = num;
            }
            int intValue = num.intValue();
            return intValue;
        }
        return 0;
    }
}
