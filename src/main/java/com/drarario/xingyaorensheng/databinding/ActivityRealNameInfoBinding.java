/*
 * Binds the real-name info layout, exposing an input container, the title bar's nested binding and
 * a text view found under tv_unbind. Both inflate methods end in bind, which checks three IDs in
 * order and throws on the first one missing. As a result, a returned instance has no null fields.
 */
package com.drarario.xingyaorensheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.R$layout;

public final class ActivityRealNameInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llInput;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final ViewTitleLayoutBinding titleLayout;

    @NonNull
    public final TextView tvUnbind;

    /**
     * Private, so only bind creates instances, and only after all lookups have succeeded.
     */
    private ActivityRealNameInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout llInput, @NonNull ConstraintLayout main,
            @NonNull ViewTitleLayoutBinding titleLayout, @NonNull TextView tvUnbind) {
        this.rootView = rootView;
        this.llInput = llInput;
        this.main = main;
        this.titleLayout = titleLayout;
        this.tvUnbind = tvUnbind;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRealNameInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRealNameInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false, and the view is added by hand only when asked. A true
        // attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R$layout.activity_real_name_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRealNameInfoBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up, so the error path can name the one that failed.
        int id;
        missingId: {
            // Example: if ll_input is found but title_layout is not, the break leaves id at
            // R$id.title_layout, and tv_unbind is never looked up.
            id = R$id.ll_input;
            LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
            if (llInput == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so main and rootView end up as the same
            // ConstraintLayout.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R$id.title_layout;
            View titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }
            // The included title bar gets its own binding, which checks its children on its own.
            ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

            id = R$id.tv_unbind;
            TextView tvUnbind = ViewBindings.findChildViewById(rootView, id);
            if (tvUnbind == null) {
                break missingId;
            }

            return new ActivityRealNameInfoBinding((ConstraintLayout) rootView, llInput, main,
                    binding_titleLayout, tvUnbind);
        }
        // Reached only through a break. The resource name of the failing ID becomes part of the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
