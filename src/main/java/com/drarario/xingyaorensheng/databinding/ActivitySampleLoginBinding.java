/*
 * Binds the sample login layout, whose root is a LinearLayout, to a check box, a back image, a
 * one-key login button and two text views. Both inflate methods end in bind, which checks five IDs
 * in order and throws on the first one missing. A returned instance therefore has all its fields
 * set.
 */
package com.drarario.xingyaorensheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.R$layout;

public final class ActivitySampleLoginBinding implements ViewBinding {
    /**
     * Typed as LinearLayout, so getRoot returns that narrower type instead of a plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox ckBox;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final Button oneKeyLogin;

    @NonNull
    public final TextView tvPolicy;

    @NonNull
    public final TextView tvRule;

    /**
     * Private, so every instance comes from bind after its null checks.
     */
    private ActivitySampleLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox ckBox,
            @NonNull ImageView ivBack, @NonNull Button oneKeyLogin, @NonNull TextView tvPolicy,
            @NonNull TextView tvRule) {
        this.rootView = rootView;
        this.ckBox = ckBox;
        this.ivBack = ivBack;
        this.oneKeyLogin = oneKeyLogin;
        this.tvPolicy = tvPolicy;
        this.tvRule = tvRule;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySampleLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySampleLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false, and attaching happens below only when requested. A true
        // attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R$layout.activity_sample_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySampleLoginBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so the error path reports the view whose lookup returned
        // null.
        int id;
        missingId: {
            id = R$id.ck_box;
            CheckBox ckBox = ViewBindings.findChildViewById(rootView, id);
            if (ckBox == null) {
                break missingId;
            }

            id = R$id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            // Lookups match by resource ID, so this field is filled only if the layout declares
            // exactly this ID.
            id = R$id.oneKeyLogin;
            Button oneKeyLogin = ViewBindings.findChildViewById(rootView, id);
            if (oneKeyLogin == null) {
                break missingId;
            }

            id = R$id.tv_policy;
            TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
            if (tvPolicy == null) {
                break missingId;
            }

            id = R$id.tv_rule;
            TextView tvRule = ViewBindings.findChildViewById(rootView, id);
            if (tvRule == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a root of another type throws a
            // ClassCastException here.
            return new ActivitySampleLoginBinding((LinearLayout) rootView, ckBox, ivBack,
                    oneKeyLogin, tvPolicy, tvRule);
        }
        // Example: if ck_box and iv_back are found but oneKeyLogin is not, id equals
        // R$id.oneKeyLogin. getResourceName turns it into the resource name shown in the
        // exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
