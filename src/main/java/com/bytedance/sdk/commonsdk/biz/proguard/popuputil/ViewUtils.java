package com.bytedance.sdk.commonsdk.biz.proguard.popuputil;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.util.List;

/** View helpers of the popups. */
public final class ViewUtils {
    /** Height of the soft keyboard while it is shown, 0 while it is hidden. */
    public static int softInputHeight;

    private ViewUtils() {
    }

    /** Shows the view, or hides it (GONE); a null view is ignored. */
    public static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /** Adds every visible EditText inside root (root included), in layout order, to out. */
    public static void collectEditTexts(List<EditText> out, View root) {
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return;
        }
        if (root instanceof EditText) {
            out.add((EditText) root);
            return;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectEditTexts(out, group.getChildAt(i));
            }
        }
    }
}
