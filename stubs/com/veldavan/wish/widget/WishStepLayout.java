// Stand-in for the Alibaba Cloud real-person verification SDK (wish / intention check views), written for this build.
package com.veldavan.wish.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.commonsdk.biz.proguard.record.StepLayoutTask;

import java.util.ArrayList;
import java.util.List;

/** Row of the steps of an intention check, the current one highlighted. */
public class WishStepLayout extends LinearLayout {
    private final List<String> steps = new ArrayList<>();
    private int current;

    public WishStepLayout(Context context) {
        this(context, null);
    }

    public WishStepLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void setSteps(List<String> names) {
        steps.clear();
        if (names != null) {
            steps.addAll(names);
        }
        post(new StepLayoutTask(this, 0));
    }

    public void setCurrentStep(int index) {
        current = index;
        post(new StepLayoutTask(this, 0));
    }

    /** Rebuilds the step views for the current step. */
    public void a() {
        removeAllViews();
        for (int i = 0; i < steps.size(); i++) {
            TextView view = new TextView(getContext());
            view.setText((i + 1) + ". " + steps.get(i));
            view.setGravity(Gravity.CENTER);
            view.setTextColor(i == current ? Color.parseColor("#1677FF") : i < current ? Color.DKGRAY : Color.LTGRAY);
            addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }
}
