// Stand-in for the XPopup library written for this build (called members only).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bytedance.sdk.commonsdk.biz.proguard.enums.LoadingStyle;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.widget.LoadingView;

/**
 * A centred loading box built in code: a spinner (W), an alternative progress bar (a0) and a
 * title (V). Which of them is visible is switched by the caller.
 */
public class LoadingPopupView extends CenterPopupView {
    /** Title text view. */
    public View V;
    /** Spinner shown while loading. */
    public View W;
    /** Alternative indicator (a plain progress bar), hidden at first. */
    public View a0;
    /** When true, visibility changes are applied without a transition. */
    public boolean b0;
    /** Which indicator shows while loading: the spinner (W) or the progress bar (a0). */
    public LoadingStyle loadingStyle = LoadingStyle.Spinner;

    private final LinearLayout box;

    public LoadingPopupView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (20 * density);
        int indicator = (int) (36 * density);

        box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(10 * density);
        box.setBackground(background);

        W = new LoadingView(context);
        box.addView(W, new LinearLayout.LayoutParams(indicator, indicator));

        a0 = new ProgressBar(context);
        a0.setVisibility(View.GONE);
        box.addView(a0, new LinearLayout.LayoutParams(indicator, indicator));

        TextView title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setGravity(Gravity.CENTER);
        title.setVisibility(View.GONE);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleParams.topMargin = (int) (12 * density);
        box.addView(title, titleParams);
        V = title;

        ((ViewGroup) getPopupContentView()).addView(box);
    }

    /** The box holding the title and the indicators. */
    public static ViewGroup a(LoadingPopupView popupView) {
        return popupView.box;
    }
}
