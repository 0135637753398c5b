package com.bytedance.sdk.commonsdk.biz.proguard.widget;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

/** Puts a configured drawable on a view: as the image of an ImageView, else as the background. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Nothing happens for a null view or drawable. */
    public static void setDrawable(View view, Drawable drawable) {
        if (view == null || drawable == null) {
            return;
        }
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(drawable);
        } else {
            view.setBackground(drawable);
        }
    }

    /** Uses the resource defaultRes when no drawable is configured. */
    public static void setDrawableOrDefault(View view, Drawable drawable, int defaultRes) {
        if (view == null) {
            return;
        }
        if (drawable != null) {
            setDrawable(view, drawable);
        } else if (view instanceof ImageView) {
            ((ImageView) view).setImageResource(defaultRes);
        } else {
            view.setBackgroundResource(defaultRes);
        }
    }
}
