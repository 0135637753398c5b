/*
 * Drives several kinds of targets from one ValueAnimator.AnimatorUpdateListener. The constructor's
 * type chooses the branch, and target must be of the class that branch casts to; otherwise the
 * cast throws ClassCastException on the first frame. Each frame reads either the animated value or
 * the animated fraction and writes it into the target. Values 0 to 5 each pick a fixed class, and
 * any other value treats target as a SmartRefreshLayout.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.facecallbacks;

import android.animation.ValueAnimator;

import com.bytedance.sdk.commonsdk.biz.proguard.scrollanim.ScrollAnimationState;
import com.bytedance.sdk.commonsdk.biz.proguard.scrollanim.ViewAnimationHolder;
import com.veldavan.face.ui.toyger.NearFarFaceShowFragment;
import com.veldavan.wish.widget.RecordingProgress;
import com.veldavan.wish.widget.VoiceView;
import com.github.mikephil.charting.charts.Chart;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class TypedAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int type;

    public TypedAnimatorUpdateListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.type;
        Object obj = this.target;
        // type selects what kind of object target is and how it is updated
        switch (i) {
            case 0:
                // The animator must produce Float values here. The value scales maxHoleWidth, so
                // 0.5 with a maxHoleWidth of 400 sets a circle width of 200.
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                NearFarFaceShowFragment nearFarFaceShowFragment = (NearFarFaceShowFragment) obj;
                nearFarFaceShowFragment.setCircleWidth(nearFarFaceShowFragment.maxHoleWidth * floatValue);
                return;
            case 1:
                RecordingProgress recordingProgress = (RecordingProgress) obj;
                // The float is copied into the view's field, and invalidate then schedules a
                // redraw that picks it up.
                recordingProgress.V = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                recordingProgress.invalidate();
                return;
            case 2:
                VoiceView voiceView = (VoiceView) obj;
                voiceView.l0 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                voiceView.invalidate();
                return;
            case 3:
                ((Chart) obj).postInvalidate();
                return;
            case 4:
                float animatedFraction = valueAnimator.getAnimatedFraction();
                ViewAnimationHolder viewAnimationHolder = (ViewAnimationHolder) obj;
                // Fades in while scrolling from (startX, startY) toward (0, 0): a fraction of 0.25
                // gives alpha 0.25, and the evaluator places the scroll between the start offset
                // and 0.
                viewAnimationHolder.state.view.setAlpha(animatedFraction);
                ScrollAnimationState scrollAnimationState = viewAnimationHolder.state;
                scrollAnimationState.view.scrollTo(scrollAnimationState.evaluator.evaluate(animatedFraction, Integer.valueOf(scrollAnimationState.startX), (Integer) 0).intValue(), scrollAnimationState.evaluator.evaluate(animatedFraction, Integer.valueOf(scrollAnimationState.startY), (Integer) 0).intValue());
                ScrollAnimationState.updateProgress(scrollAnimationState, animatedFraction);
                return;
            case 5:
                float animatedFraction2 = valueAnimator.getAnimatedFraction();
                ScrollAnimationState scrollAnimationState2 = (ScrollAnimationState) obj;
                // Mirrors case 4: alpha is 1 minus the fraction, the scroll runs from 0 back out
                // to the start offset, and progress is reported as 1 minus the fraction.
                scrollAnimationState2.view.setAlpha(1.0f - animatedFraction2);
                scrollAnimationState2.view.scrollTo(scrollAnimationState2.evaluator.evaluate(animatedFraction2, (Integer) 0, Integer.valueOf(scrollAnimationState2.startX)).intValue(), scrollAnimationState2.evaluator.evaluate(animatedFraction2, (Integer) 0, Integer.valueOf(scrollAnimationState2.startY)).intValue());
                ScrollAnimationState.updateProgress(scrollAnimationState2, 1.0f - animatedFraction2);
                return;
            default:
                // Moves the spinner through the layout's kernel, a protected field of the library
                // read here by its real name.
                try {
                    // The field is looked up on SmartRefreshLayout itself, so target must be a
                    // SmartRefreshLayout or a subclass, and the animator must produce Integer
                    // values.
                    java.lang.reflect.Field field = SmartRefreshLayout.class.getDeclaredField("mKernel");
                    field.setAccessible(true);
                    ((com.scwang.smart.refresh.layout.api.RefreshKernel) field.get(obj)).moveSpinner((Integer) valueAnimator.getAnimatedValue(), false);
                } catch (NoSuchFieldException | IllegalAccessException ignored) {
                }
                // If the field is missing or cannot be read, the catch above drops this frame
                // without any effect on the layout.
                return;
        }
    }
}
