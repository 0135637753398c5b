// Stand-in for the XPopup library written for this build (called members only).
package com.lxj.xpopup.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * A spinner of twelve spokes. While attached it advances one step (i0) every 80 ms through the
 * runnable n0 and redraws.
 */
public class LoadingView extends View {
    private static final int SPOKES = 12;

    /** Current step; the brightest spoke is i0 modulo the spoke count. */
    public int i0;

    /** Advances one step, redraws and schedules itself again. */
    public Runnable n0 = new Runnable() {
        @Override
        public void run() {
            i0++;
            postInvalidate(0, 0, getMeasuredWidth(), getMeasuredHeight());
            postDelayed(n0, 80L);
        }
    };

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LoadingView(Context context) {
        super(context);
        paint.setColor(Color.WHITE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(n0);
        postDelayed(n0, 80L);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(n0);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float outer = size / 2f;
        float inner = outer / 2f;
        paint.setStrokeWidth(size / 12f);
        for (int i = 0; i < SPOKES; i++) {
            // The spoke at the current step is brightest; earlier ones fade out.
            int age = ((i0 - i) % SPOKES + SPOKES) % SPOKES;
            paint.setAlpha(255 - age * 200 / SPOKES);
            double angle = 2 * Math.PI * i / SPOKES;
            float sin = (float) Math.sin(angle);
            float cos = (float) Math.cos(angle);
            canvas.drawLine(cx + inner * sin, cy - inner * cos, cx + outer * sin, cy - outer * cos, paint);
        }
    }
}
