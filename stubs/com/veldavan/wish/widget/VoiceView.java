// Stand-in for the Alibaba Cloud real-person verification SDK (wish / intention check views), written for this build.
package com.veldavan.wish.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.facecallbacks.TypedAnimatorUpdateListener;
import com.bytedance.sdk.commonsdk.biz.proguard.nfc.TaskRunner;

import java.util.LinkedList;

/**
 * Voice level bars shown while the user speaks. The bar heights rotate every {@link #e0} ms
 * (TaskRunner kind 5) and their amplitude {@link #l0} follows the voice volume.
 */
public class VoiceView extends View {
    /** Relative bar heights, 1..10. */
    public final LinkedList<Integer> V = new LinkedList<>();
    /** Rotation interval in ms. */
    public long e0 = 100L;
    /** Amplitude of the bars, 0..1. */
    public float l0;
    public final Handler m0 = new Handler(Looper.getMainLooper());

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TaskRunner rotation = new TaskRunner(5, this);
    private ValueAnimator amplitudeAnimator;
    private boolean running;

    public VoiceView(Context context) {
        this(context, null);
    }

    public VoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#1677FF"));
        int[] shape = {3, 5, 8, 10, 7, 4, 6, 9, 5, 3};
        for (int h : shape) {
            V.add(h);
        }
    }

    /** Starts moving the bars. */
    public void start() {
        if (running) {
            return;
        }
        running = true;
        m0.postDelayed(rotation, e0);
    }

    /** Stops the bars. */
    public void stop() {
        running = false;
        m0.removeCallbacks(rotation);
        if (amplitudeAnimator != null) {
            amplitudeAnimator.cancel();
        }
        l0 = 0f;
        invalidate();
    }

    /** Animates the amplitude to volume (0..1). */
    public void setVolume(float volume) {
        if (amplitudeAnimator != null) {
            amplitudeAnimator.cancel();
        }
        amplitudeAnimator = ValueAnimator.ofFloat(l0, Math.max(0f, Math.min(1f, volume)));
        amplitudeAnimator.setDuration(e0);
        amplitudeAnimator.addUpdateListener(new TypedAnimatorUpdateListener(2, this));
        amplitudeAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = V.size();
        if (count == 0) {
            return;
        }
        float slot = getWidth() / (float) count;
        float barWidth = slot * 0.5f;
        float centerY = getHeight() / 2f;
        float level = 0.2f + 0.8f * l0;
        int i = 0;
        for (Integer h : V) {
            float half = getHeight() / 2f * (h / 10f) * level;
            float left = i * slot + (slot - barWidth) / 2f;
            canvas.drawRoundRect(left, centerY - half, left + barWidth, centerY + half, barWidth / 2f, barWidth / 2f, paint);
            i++;
        }
    }
}
