/*
 * Animated loading spinner: a ValueAnimator drives the rotation field, and draw paints twelve
 * capsule-shaped spokes around the centre at 30-degree steps with rising alpha. start registers
 * this drawable as the update listener and stop removes it again, so while running each
 * onAnimationUpdate snaps the angle and calls invalidateSelf, which leads to draw. The spoke path
 * is rebuilt only when the bounds size changes.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.spinner;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

public final class SpinnerDrawable extends BaseSpinnerDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {

    public int cachedWidth     = 0;
    public int cachedHeight    = 0;
    public int rotation        = 0;
    public final Path                  spokePath;
    public final ValueAnimator         animator;


    /**
     * Create a new SpinnerDrawable.
     */
    public SpinnerDrawable(){
        spokePath = new Path();
        // Counting from 30 to 3600 over 10 s with a null (linear) interpolator gives about ten
        // turns, roughly one per second.
        animator  = ValueAnimator.ofInt(30, 3600);
        animator.setDuration(10000);
        animator.setInterpolator(null);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();

        float spokeHeight = 1.0F;
        // Spoke thickness scales with width and never drops below 1 px; a width of 110 gives 5.
        float spokeWidth = Math.max(spokeHeight, (float) width / 22.0F);
        if (cachedWidth != width || cachedHeight != height) {
            spokePath.reset();
            // The path is a capsule at the right edge: with width 110 and spokeWidth 5 the end
            // circles sit at x=105 and x=85, so the shape spans x=80 to 110.
            spokePath.addCircle((float) width - spokeWidth, (float) height / 2F, spokeWidth, Path.Direction.CW);
            spokePath.addRect((float) width - 5.0F * spokeWidth, (float) height / 2F - spokeWidth, (float) width - spokeWidth, (float) height / 2F + spokeWidth, Path.Direction.CW);
            spokePath.addCircle((float) width - 5.0F * spokeWidth, (float) height / 2F, spokeWidth, Path.Direction.CW);
            cachedWidth = width;
            cachedHeight = height;
        }
        float cX            = (float) width / 2F;
        float cY            = (float) height / 2F;
        int count           = 12;
        float step          = 360F / (float)count;
        canvas.save();
        canvas.rotate(rotation, cX, cY);
        for (int i = 0; i < count; ++i) {
            // i=0 gives 85, and each spoke after it is 17 brighter, up to 255.
            paint.setAlpha(Math.min(255, (i + 5) * 17));
            // Rotating before each draw puts spoke i at rotation + (i+1)*30, so the last and
            // brightest spoke lands back at rotation itself.
            canvas.rotate(step, cX, cY);
            canvas.drawPath(spokePath, paint);
        }
        canvas.restore();
    }

    @Override
    public final boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int now = (int) animation.getAnimatedValue();
        // Integer division snaps the angle down to a multiple of 30, so 47 becomes 30 and the
        // spinner ticks one spoke at a time instead of turning smoothly.
        rotation = now / 30 * 30;
        invalidateSelf();
    }

    @Override
    public final void start() {
        if (!animator.isRunning()) {
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public final void stop() {
        if (animator.isRunning()) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }
}
