/*
 * Binds the dialog_video_sharetask layout to nine typed view fields. Each inflate overload creates
 * the layout and delegates to bind, which fetches every child by id and constructs the binding
 * only when all of them are present. The first id found missing in lookup order is reported
 * through a NullPointerException, and no binding is returned.
 */
package com.drarario.xingyaorensheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.R$layout;

/**
 * All fields are final and non-null once built, because only bind constructs this class, and only
 * after every lookup has succeeded.
 */
public final class DialogVideoSharetaskBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as a LinearLayout; the generic lookup result is cast to this type, so the view with
     * this id must be a LinearLayout or bind throws a ClassCastException.
     */
    @NonNull
    public final LinearLayout downloadImg;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivCode;

    @NonNull
    public final ImageView ivThumb;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llLine;

    @NonNull
    public final TextView title;

    /**
     * wxCircle and wxFriend are plain LinearLayouts; this class attaches no listeners to them or
     * to any other field.
     */
    @NonNull
    public final LinearLayout wxCircle;

    @NonNull
    public final LinearLayout wxFriend;

    /**
     * Stores each argument as given; the argument order matches the order of the lookups in bind.
     */
    private DialogVideoSharetaskBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout downloadImg, @NonNull ImageView ivClose,
            @NonNull ImageView ivCode, @NonNull ImageView ivThumb,
            @NonNull LinearLayout llContent, @NonNull LinearLayout llLine,
            @NonNull TextView title, @NonNull LinearLayout wxCircle,
            @NonNull LinearLayout wxFriend) {
        this.rootView = rootView;
        this.downloadImg = downloadImg;
        this.ivClose = ivClose;
        this.ivCode = ivCode;
        this.ivThumb = ivThumb;
        this.llContent = llContent;
        this.llLine = llLine;
        this.title = title;
        this.wxCircle = wxCircle;
        this.wxFriend = wxFriend;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVideoSharetaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVideoSharetaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so that the returned view is the layout root rather than parent,
        // then attaches by hand below if asked.
        View root = inflater.inflate(R$layout.dialog_video_sharetask, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVideoSharetaskBinding bind(@NonNull View rootView) {
        // Any missing view leaves the block with its id still in "id" for the error below.
        int id;
        missingId: {
            // If downloadImg is absent, the block is left right away and the error names
            // downloadImg, not any later id.
            id = R$id.downloadImg;
            LinearLayout downloadImg = ViewBindings.findChildViewById(rootView, id);
            if (downloadImg == null) {
                break missingId;
            }

            id = R$id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R$id.iv_code;
            ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
            if (ivCode == null) {
                break missingId;
            }

            id = R$id.iv_thumb;
            ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
            if (ivThumb == null) {
                break missingId;
            }

            id = R$id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R$id.ll_line;
            LinearLayout llLine = ViewBindings.findChildViewById(rootView, id);
            if (llLine == null) {
                break missingId;
            }

            id = R$id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R$id.wxCircle;
            LinearLayout wxCircle = ViewBindings.findChildViewById(rootView, id);
            if (wxCircle == null) {
                break missingId;
            }

            id = R$id.wxFriend;
            LinearLayout wxFriend = ViewBindings.findChildViewById(rootView, id);
            if (wxFriend == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeeded; the root must itself be a
            // ConstraintLayout for this cast to pass.
            return new DialogVideoSharetaskBinding((ConstraintLayout) rootView, downloadImg,
                    ivClose, ivCode, ivThumb, llContent, llLine, title, wxCircle, wxFriend);
        }
        // Converts the failed id into its package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
