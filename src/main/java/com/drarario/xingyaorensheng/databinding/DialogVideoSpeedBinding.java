/*
 * Binds the dialog_video_speed layout to its five child views: a RecyclerView, a close ImageView,
 * a LinearLayout, a RelativeLayout title container and a title TextView. Both inflate overloads
 * end in bind, which looks up each child in order and builds the binding only if all five are
 * found. Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.drarario.xingyaorensheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.R$layout;

/**
 * Every public field is non-null once constructed, because the private constructor is reached only
 * from bind after every lookup succeeded.
 */
public final class DialogVideoSpeedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This class sets no adapter or layout manager on this list.
     */
    @NonNull
    public final RecyclerView dialogRecyclerview;

    @NonNull
    public final ImageView ivDialogClose;

    @NonNull
    public final LinearLayout llDao;

    @NonNull
    public final RelativeLayout titleLl;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the five lookup results unchanged, alongside the root.
     */
    private DialogVideoSpeedBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView dialogRecyclerview, @NonNull ImageView ivDialogClose,
            @NonNull LinearLayout llDao, @NonNull RelativeLayout titleLl,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.dialogRecyclerview = dialogRecyclerview;
        this.ivDialogClose = ivDialogClose;
        this.llDao = llDao;
        this.titleLl = titleLl;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVideoSpeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVideoSpeedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is kept false so the returned view is the layout root, which bind expects;
        // attaching happens below.
        View root = inflater.inflate(R$layout.dialog_video_speed, parent, false);
        // Requires a non-null parent when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVideoSpeedBinding bind(@NonNull View rootView) {
        // Any missing view leaves the block with its id still in "id" for the error below.
        int id;
        missingId: {
            // Lookups follow declaration order. For example, if dialog_recyclerview and
            // iv_dialog_close exist but ll_dao does not, the block is left with id set to
            // R$id.ll_dao and that name is reported.
            id = R$id.dialog_recyclerview;
            RecyclerView dialogRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (dialogRecyclerview == null) {
                break missingId;
            }

            id = R$id.iv_dialog_close;
            ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
            if (ivDialogClose == null) {
                break missingId;
            }

            id = R$id.ll_dao;
            LinearLayout llDao = ViewBindings.findChildViewById(rootView, id);
            if (llDao == null) {
                break missingId;
            }

            id = R$id.titleLl;
            // The view found under titleLl must be a RelativeLayout, since the generic result is
            // cast to this declared type.
            RelativeLayout titleLl = ViewBindings.findChildViewById(rootView, id);
            if (titleLl == null) {
                break missingId;
            }

            id = R$id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root view itself must be a ConstraintLayout, or this cast throws a
            // ClassCastException.
            return new DialogVideoSpeedBinding((ConstraintLayout) rootView, dialogRecyclerview,
                    ivDialogClose, llDao, titleLl, tvTitle);
        }
        // Resolves the failed id to its package:id/entry name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
