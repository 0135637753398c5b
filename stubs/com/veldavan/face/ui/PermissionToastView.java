// Stand-in for the Alibaba Cloud real-person verification SDK, written for this build.
package com.veldavan.face.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Container of the toast that explains why a permission is asked for (its content is inflated into it). */
public class PermissionToastView extends FrameLayout {
    public PermissionToastView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
