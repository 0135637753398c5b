/*
 * Binds the VIP recharge layout to typed references: a NestedScrollView, two RecyclerViews, a
 * CheckBox, several containers and text views, and the title bar's nested binding. Both inflate
 * methods end in bind, which looks up fourteen IDs in a fixed order and builds the holder only if
 * all are found. Unlike the two real-name bindings, there is no main field, so the root is reached
 * only through getRoot.
 */
package com.drarario.xingyaorensheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.R$layout;

public final class ActivityRechargeVipBinding implements ViewBinding {
    /**
     * The only reference to the root, and it is reached only through getRoot, since no public
     * field exposes it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnOpen;

    @NonNull
    public final CheckBox ckBox;

    @NonNull
    public final LinearLayout clDbLeft;

    @NonNull
    public final ImageView ivVip;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llDbRight;

    @NonNull
    public final LinearLayout llHit;

    @NonNull
    public final NestedScrollView nsContent;

    /**
     * rcIcon and recyclerview are separate views found under different IDs, and each is exposed
     * through its own field.
     */
    @NonNull
    public final RecyclerView rcIcon;

    @NonNull
    public final RecyclerView recyclerview;

    /**
     * A nested binding, not a View, so the title bar's children are reached through its fields.
     */
    @NonNull
    public final ViewTitleLayoutBinding titleLayout;

    @NonNull
    public final TextView tvDb;

    @NonNull
    public final TextView tvQy;

    @NonNull
    public final TextView tvRule;

    /**
     * Private and assigning final fields, so a binding cannot be built or changed without going
     * through bind.
     */
    private ActivityRechargeVipBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnOpen, @NonNull CheckBox ckBox,
            @NonNull LinearLayout clDbLeft, @NonNull ImageView ivVip,
            @NonNull LinearLayout llBottom, @NonNull LinearLayout llDbRight,
            @NonNull LinearLayout llHit, @NonNull NestedScrollView nsContent,
            @NonNull RecyclerView rcIcon, @NonNull RecyclerView recyclerview,
            @NonNull ViewTitleLayoutBinding titleLayout, @NonNull TextView tvDb,
            @NonNull TextView tvQy, @NonNull TextView tvRule) {
        this.rootView = rootView;
        this.btnOpen = btnOpen;
        this.ckBox = ckBox;
        this.clDbLeft = clDbLeft;
        this.ivVip = ivVip;
        this.llBottom = llBottom;
        this.llDbRight = llDbRight;
        this.llHit = llHit;
        this.nsContent = nsContent;
        this.rcIcon = rcIcon;
        this.recyclerview = recyclerview;
        this.titleLayout = titleLayout;
        this.tvDb = tvDb;
        this.tvQy = tvQy;
        this.tvRule = tvRule;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRechargeVipBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRechargeVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false, so the returned view is the layout's root. The parent
        // is used only for layout params.
        View root = inflater.inflate(R$layout.activity_recharge_vip, parent, false);
        // Manual attach. A true attachToParent with a null parent fails at addView with a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRechargeVipBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it names the first view that was not found.
        int id;
        // Falling through this block reaches the return. Any break skips it and goes to the
        // exception below.
        missingId: {
            id = R$id.btn_open;
            // findChildViewById searches every descendant of the root, so a view nested inside
            // another container is still found from the root.
            TextView btnOpen = ViewBindings.findChildViewById(rootView, id);
            if (btnOpen == null) {
                break missingId;
            }

            id = R$id.ck_box;
            CheckBox ckBox = ViewBindings.findChildViewById(rootView, id);
            if (ckBox == null) {
                break missingId;
            }

            id = R$id.cl_db_left;
            LinearLayout clDbLeft = ViewBindings.findChildViewById(rootView, id);
            if (clDbLeft == null) {
                break missingId;
            }

            id = R$id.iv_vip;
            ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
            if (ivVip == null) {
                break missingId;
            }

            id = R$id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R$id.ll_db_right;
            LinearLayout llDbRight = ViewBindings.findChildViewById(rootView, id);
            if (llDbRight == null) {
                break missingId;
            }

            id = R$id.ll_hit;
            LinearLayout llHit = ViewBindings.findChildViewById(rootView, id);
            if (llHit == null) {
                break missingId;
            }

            id = R$id.ns_content;
            NestedScrollView nsContent = ViewBindings.findChildViewById(rootView, id);
            if (nsContent == null) {
                break missingId;
            }

            id = R$id.rc_icon;
            RecyclerView rcIcon = ViewBindings.findChildViewById(rootView, id);
            if (rcIcon == null) {
                break missingId;
            }

            id = R$id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R$id.title_layout;
            View titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }
            // The included title bar is wrapped in its own binding, which does its own
            // required-view checks.
            ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

            id = R$id.tv_db;
            TextView tvDb = ViewBindings.findChildViewById(rootView, id);
            if (tvDb == null) {
                break missingId;
            }

            id = R$id.tv_qy;
            TextView tvQy = ViewBindings.findChildViewById(rootView, id);
            if (tvQy == null) {
                break missingId;
            }

            id = R$id.tv_rule;
            TextView tvRule = ViewBindings.findChildViewById(rootView, id);
            if (tvRule == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout here, so a root of any other type throws a
            // ClassCastException at this point.
            return new ActivityRechargeVipBinding((ConstraintLayout) rootView, btnOpen, ckBox,
                    clDbLeft, ivVip, llBottom, llDbRight, llHit, nsContent, rcIcon, recyclerview,
                    binding_titleLayout, tvDb, tvQy, tvRule);
        }
        // Example: if every view through rc_icon is found but recyclerview is missing, id equals
        // R$id.recyclerview. The message then names that resource, and the lookups after it never
        // run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
