/*
 * Holds typed references to the views of the dialog_video_count1 layout so callers can skip
 * repeated id lookups. Each inflate overload creates the layout and then calls bind; bind can also
 * take a root that was inflated elsewhere. bind looks up the twenty-two child views by id in a
 * fixed order and builds an instance only after every lookup has succeeded, so every public field
 * is non-null for the life of the object. If a view is missing, binding stops with a
 * NullPointerException that names the first absent id.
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
 * Immutable once built: every field is final and set only by the private constructor, which only
 * bind calls.
 */
public final class DialogVideoCount1Binding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the view it receives to ConstraintLayout, so a root of any
     * other type fails with a ClassCastException before this field is set.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView desc;

    /**
     * One of two RecyclerViews here, along with rvJs; this class sets no adapter or layout manager
     * on either list.
     */
    @NonNull
    public final RecyclerView dialogcountRecyclerview;

    @NonNull
    public final ImageView img;

    @NonNull
    public final ImageView ivDao;

    @NonNull
    public final ImageView ivDialogcountsclose;

    @NonNull
    public final LinearLayout llBar;

    @NonNull
    public final LinearLayout llCatalogList;

    @NonNull
    public final LinearLayout llDao;

    @NonNull
    public final LinearLayout llDes;

    @NonNull
    public final RecyclerView rvJs;

    @NonNull
    public final TextView title;

    @NonNull
    public final RelativeLayout titleLl;

    @NonNull
    public final TextView totleNum;

    @NonNull
    public final TextView tvDao;

    @NonNull
    public final TextView tvJj;

    @NonNull
    public final TextView tvXj;

    /**
     * type through type5 are five separate TextViews, each found by its own id; the digits belong
     * to the id names and are not an index into any collection.
     */
    @NonNull
    public final TextView type;

    @NonNull
    public final TextView type2;

    @NonNull
    public final TextView type3;

    @NonNull
    public final TextView type4;

    @NonNull
    public final TextView type5;

    @NonNull
    public final LinearLayout typeLl;

    /**
     * Private, so bind is the only source of instances, and it passes each argument only after
     * that argument's lookup returned non-null.
     */
    private DialogVideoCount1Binding(@NonNull ConstraintLayout rootView, @NonNull TextView desc,
            @NonNull RecyclerView dialogcountRecyclerview, @NonNull ImageView img,
            @NonNull ImageView ivDao, @NonNull ImageView ivDialogcountsclose,
            @NonNull LinearLayout llBar, @NonNull LinearLayout llCatalogList,
            @NonNull LinearLayout llDao, @NonNull LinearLayout llDes, @NonNull RecyclerView rvJs,
            @NonNull TextView title, @NonNull RelativeLayout titleLl, @NonNull TextView totleNum,
            @NonNull TextView tvDao, @NonNull TextView tvJj, @NonNull TextView tvXj,
            @NonNull TextView type, @NonNull TextView type2, @NonNull TextView type3,
            @NonNull TextView type4, @NonNull TextView type5, @NonNull LinearLayout typeLl) {
        this.rootView = rootView;
        this.desc = desc;
        this.dialogcountRecyclerview = dialogcountRecyclerview;
        this.img = img;
        this.ivDao = ivDao;
        this.ivDialogcountsclose = ivDialogcountsclose;
        this.llBar = llBar;
        this.llCatalogList = llCatalogList;
        this.llDao = llDao;
        this.llDes = llDes;
        this.rvJs = rvJs;
        this.title = title;
        this.titleLl = titleLl;
        this.totleNum = totleNum;
        this.tvDao = tvDao;
        this.tvJj = tvJj;
        this.tvXj = tvXj;
        this.type = type;
        this.type2 = type2;
        this.type3 = type3;
        this.type4 = type4;
        this.type5 = type5;
        this.typeLl = typeLl;
    }

    /**
     * Returns the exact view given to bind, so repeated calls give the same instance and never
     * inflate again.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so layout_* attributes on the XML root are not resolved against a
     * container and the root stays detached.
     */
    @NonNull
    public static DialogVideoCount1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVideoCount1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false: when LayoutInflater attaches, it returns the
        // parent instead of the new root, and bind needs the new root. The parent still supplies
        // layout params during inflation.
        View root = inflater.inflate(R$layout.dialog_video_count1, parent, false);
        // Attachment is done by hand here; when attachToParent is true, parent must be non-null,
        // because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVideoCount1Binding bind(@NonNull View rootView) {
        // Any missing view leaves the block with its id still in "id" for the error below.
        int id;
        // Each break skips the return and falls through to the error path, so the code after this
        // block runs only when a lookup failed.
        missingId: {
            // Lookups run in declaration order, so the first absent id in that order is the one
            // reported. For example, if desc and dialogcountRecyclerview are present but img is
            // absent, id holds R$id.img when the block is left.
            id = R$id.desc;
            // findChildViewById searches the descendants of rootView and returns null if no
            // descendant has the id or if rootView is not a ViewGroup.
            TextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R$id.dialogcountRecyclerview;
            RecyclerView dialogcountRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (dialogcountRecyclerview == null) {
                break missingId;
            }

            id = R$id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R$id.iv_dao;
            ImageView ivDao = ViewBindings.findChildViewById(rootView, id);
            if (ivDao == null) {
                break missingId;
            }

            id = R$id.iv_dialogcountsclose;
            ImageView ivDialogcountsclose = ViewBindings.findChildViewById(rootView, id);
            if (ivDialogcountsclose == null) {
                break missingId;
            }

            id = R$id.ll_bar;
            LinearLayout llBar = ViewBindings.findChildViewById(rootView, id);
            if (llBar == null) {
                break missingId;
            }

            id = R$id.llCatalogList;
            LinearLayout llCatalogList = ViewBindings.findChildViewById(rootView, id);
            if (llCatalogList == null) {
                break missingId;
            }

            id = R$id.ll_dao;
            LinearLayout llDao = ViewBindings.findChildViewById(rootView, id);
            if (llDao == null) {
                break missingId;
            }

            id = R$id.ll_des;
            LinearLayout llDes = ViewBindings.findChildViewById(rootView, id);
            if (llDes == null) {
                break missingId;
            }

            id = R$id.rv_js;
            RecyclerView rvJs = ViewBindings.findChildViewById(rootView, id);
            if (rvJs == null) {
                break missingId;
            }

            id = R$id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R$id.titleLl;
            RelativeLayout titleLl = ViewBindings.findChildViewById(rootView, id);
            if (titleLl == null) {
                break missingId;
            }

            id = R$id.totleNum;
            TextView totleNum = ViewBindings.findChildViewById(rootView, id);
            if (totleNum == null) {
                break missingId;
            }

            id = R$id.tv_dao;
            TextView tvDao = ViewBindings.findChildViewById(rootView, id);
            if (tvDao == null) {
                break missingId;
            }

            id = R$id.tv_jj;
            TextView tvJj = ViewBindings.findChildViewById(rootView, id);
            if (tvJj == null) {
                break missingId;
            }

            id = R$id.tv_xj;
            TextView tvXj = ViewBindings.findChildViewById(rootView, id);
            if (tvXj == null) {
                break missingId;
            }

            id = R$id.type;
            TextView type = ViewBindings.findChildViewById(rootView, id);
            if (type == null) {
                break missingId;
            }

            id = R$id.type2;
            TextView type2 = ViewBindings.findChildViewById(rootView, id);
            if (type2 == null) {
                break missingId;
            }

            id = R$id.type3;
            TextView type3 = ViewBindings.findChildViewById(rootView, id);
            if (type3 == null) {
                break missingId;
            }

            id = R$id.type4;
            TextView type4 = ViewBindings.findChildViewById(rootView, id);
            if (type4 == null) {
                break missingId;
            }

            id = R$id.type5;
            TextView type5 = ViewBindings.findChildViewById(rootView, id);
            if (type5 == null) {
                break missingId;
            }

            id = R$id.typeLl;
            LinearLayout typeLl = ViewBindings.findChildViewById(rootView, id);
            if (typeLl == null) {
                break missingId;
            }

            // Reached only after all twenty-two lookups returned views; the cast requires the root
            // itself to be a ConstraintLayout.
            return new DialogVideoCount1Binding((ConstraintLayout) rootView, desc,
                    dialogcountRecyclerview, img, ivDao, ivDialogcountsclose, llBar, llCatalogList,
                    llDao, llDes, rvJs, title, titleLl, totleNum, tvDao, tvJj, tvXj, type, type2,
                    type3, type4, type5, typeLl);
        }
        // getResourceName turns the numeric id into a name of the form package:id/entry, so the
        // message names the view instead of showing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here makes a layout that lacks a required view fail at bind time, rather than
        // leaving a null field for later code to trip over.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
