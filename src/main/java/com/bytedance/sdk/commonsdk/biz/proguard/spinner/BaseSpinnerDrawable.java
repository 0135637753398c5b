/*
 * Base spinner drawable that owns one Paint and sends spoke color, alpha and color filter into it,
 * leaving draw to subclasses. The paint starts as an anti-aliased fill in 0xffaaaaaa, and
 * getOpacity always reports TRANSLUCENT.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.spinner;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public abstract class BaseSpinnerDrawable extends Drawable {

    public final Paint paint;

    public BaseSpinnerDrawable() {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(0xffaaaaaa);
    }

    /**
     * Set the color of the spokes of the spinner.
     *
     * @param color a color value.
     */
    public final void setPaintColor(int color) {
        paint.setColor(color);
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }
}
