/*
 * Draws two circles that cross each other along the horizontal centre line while start() keeps an
 * animator running. Each animator value goes into fraction, and onDraw turns fraction into both
 * centres and, through scaleAt, both radii. On every repeat the listener flips swapped, so the
 * colours and base radii change hands between the two moving roles. stop() cancels the animator
 * and redraws both circles at rest.
 */
package com.drarario.xingyaorensheng.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.drarario.xingyaorensheng.R$styleable;

/**
 * The loading indicator: two balls trade places, the one moving right (ltrScale) and the one
 * moving left (rtlScale) scaling between scaleStartFraction and scaleEndFraction of the way;
 * where they overlap the mixColor shows. Each pass takes duration ms, then waits pauseDuration.
 */
public class DYLoadingView extends View {
    /**
     * Radii and gap are pixels, and gap is the space between the circle edges at rest; radius1
     * always goes with color1 and radius2 with color2, whichever role each circle plays.
     */
    private final float radius1, radius2, gap, ltrScale, rtlScale, scaleStartFraction, scaleEndFraction;
    private final int color1, color2, mixColor, duration, pauseDuration;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float fraction;
    private boolean swapped;

    public DYLoadingView(Context context) {
        this(context, null);
    }

    public DYLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The defaults are in dp and become pixels here: at density 3 each radius defaults to 18
        // px and the gap to 2.4 px.
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R$styleable.DYLoadingView);
        radius1 = a.getDimension(R$styleable.DYLoadingView_radius1, 6 * density);
        radius2 = a.getDimension(R$styleable.DYLoadingView_radius2, 6 * density);
        gap = a.getDimension(R$styleable.DYLoadingView_gap, 0.8f * density);
        ltrScale = a.getFloat(R$styleable.DYLoadingView_ltrScale, 1.3f);
        rtlScale = a.getFloat(R$styleable.DYLoadingView_rtlScale, 0.7f);
        scaleStartFraction = a.getFloat(R$styleable.DYLoadingView_scaleStartFraction, 0.2f);
        scaleEndFraction = a.getFloat(R$styleable.DYLoadingView_scaleEndFraction, 0.8f);
        color1 = a.getColor(R$styleable.DYLoadingView_color1, Color.parseColor("#FF4040"));
        color2 = a.getColor(R$styleable.DYLoadingView_color2, Color.parseColor("#00EEEE"));
        mixColor = a.getColor(R$styleable.DYLoadingView_mixColor, Color.BLACK);
        duration = a.getInt(R$styleable.DYLoadingView_duration, 350);
        pauseDuration = a.getInt(R$styleable.DYLoadingView_pauseDuration, 80);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // r is the largest radius a circle can reach, and it never drops below the bigger base
        // radius. With density 3 and the defaults r is 23.4, so the request is 123 by 46 px before
        // resolveSize applies the parent's limits.
        float r = Math.max(radius1, radius2) * Math.max(ltrScale, 1f);
        setMeasuredDimension(resolveSize((int) (2 * (radius1 + radius2 + gap) + 2 * r), widthMeasureSpec),
                resolveSize((int) (2 * r), heightMeasureSpec));
    }

    public void start() {
        stop();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.setStartDelay(pauseDuration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            fraction = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(android.animation.Animator animation) {
                // A pass ends with the left-to-right circle at the right end, and the next pass
                // restarts both roles at the opposite ends. Flipping swapped hands that circle's
                // colour and radius to the right-to-left role, so it carries on from where it
                // stopped.
                swapped = !swapped;
            }
        });
        animator.start();
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        fraction = 0f;
        invalidate();
    }

    private float scaleAt(float target) {
        // If the two fractions are equal or reversed, every value returns here, so the division
        // below never divides by zero.
        if (fraction <= scaleStartFraction || fraction >= scaleEndFraction) {
            return 1f;
        }
        float f = (fraction - scaleStartFraction) / (scaleEndFraction - scaleStartFraction);
        // A half sine rises from 1 to target at the middle of the window and falls back. With the
        // defaults and fraction 0.35, f is 0.25 and the factor is about 1.21.
        return 1f + (target - 1f) * (float) Math.sin(Math.PI * f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        float left = getWidth() / 2f - gap / 2f - radius1;
        float right = getWidth() / 2f + gap / 2f + radius2;
        float distance = right - left;
        int ltrColor = swapped ? color2 : color1;
        int rtlColor = swapped ? color1 : color2;
        float ltrX = left + distance * fraction;
        float rtlX = right - distance * fraction;
        float ltrR = (swapped ? radius2 : radius1) * scaleAt(ltrScale);
        float rtlR = (swapped ? radius1 : radius2) * scaleAt(rtlScale);
        paint.setColor(rtlColor);
        canvas.drawCircle(rtlX, cy, rtlR, paint);
        paint.setColor(ltrColor);
        canvas.drawCircle(ltrX, cy, ltrR, paint);
        // The overlap is a circle at the midpoint whose radius is the smaller radius less half the
        // centre distance: radii of 18 with centres 10 apart give 13. It is painted last, over
        // both circles.
        float overlap = Math.min(ltrR, rtlR) - Math.abs(ltrX - rtlX) / 2f;
        if (overlap > 0) {
            paint.setColor(mixColor);
            canvas.drawCircle((ltrX + rtlX) / 2f, cy, overlap, paint);
        }
    }
}
