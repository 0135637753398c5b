/*
 * A controller for the player library with no layout of its own, since getLayoutId returns 0. It
 * never shows the network warning. Any touch on it first asks the control wrapper to show its
 * components and then falls through to the base class.
 */
package com.drarario.xingyaorensheng.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.doikki.videoplayer.controller.BaseVideoController;

public class TikTokController extends BaseVideoController {

    public TikTokController(@NonNull Context context) {
        super(context);
    }

    public TikTokController(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TikTokController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public final boolean showNetWarning() {
        return false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // The show comes before the base handler, so the components are shown whatever the base
        // class then does with the event.
        mControlWrapper.show();
        return super.onTouchEvent(event);
    }
}
