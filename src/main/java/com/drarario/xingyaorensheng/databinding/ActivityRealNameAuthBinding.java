/*
 * Binds the real-name authentication layout to typed view references. Both inflate methods inflate
 * the layout and hand its root to bind, and bind can also take an already inflated view. bind
 * looks up each required view by ID in a fixed order and wraps the included title bar in its own
 * binding. If any view is absent it throws rather than returning a partial binding, so every
 * public field is non-null once an instance exists.
 */
package com.drarario.xingyaorensheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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
 * 实名认证
 */
public final class ActivityRealNameAuthBinding implements ViewBinding {
    /**
     * Refers to the same object as main, because bind passes the root for both. It is private and
     * reached only through getRoot, as the ViewBinding interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etIdno;

    @NonNull
    public final EditText etRealName;

    @NonNull
    public final ImageView ivAgreement;

    @NonNull
    public final ImageView ivSwitch;

    @NonNull
    public final LinearLayout llImages;

    @NonNull
    public final LinearLayout llInput;

    @NonNull
    public final FrameLayout llPemblem;

    @NonNull
    public final FrameLayout llPortrait;

    @NonNull
    public final LinearLayout llSwitch;

    @NonNull
    public final ConstraintLayout main;

    /**
     * Holds a nested binding rather than a View, so the title bar's children are reached through
     * that binding's own fields.
     */
    @NonNull
    public final ViewTitleLayoutBinding titleLayout;

    @NonNull
    public final TextView tvGo;

    @NonNull
    public final TextView tvProtocol;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvUploadPemblem;

    @NonNull
    public final TextView tvUploadPortrait;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private ActivityRealNameAuthBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText etIdno, @NonNull EditText etRealName,
            @NonNull ImageView ivAgreement, @NonNull ImageView ivSwitch,
            @NonNull LinearLayout llImages, @NonNull LinearLayout llInput,
            @NonNull FrameLayout llPemblem, @NonNull FrameLayout llPortrait,
            @NonNull LinearLayout llSwitch, @NonNull ConstraintLayout main,
            @NonNull ViewTitleLayoutBinding titleLayout, @NonNull TextView tvGo,
            @NonNull TextView tvProtocol, @NonNull TextView tvTips,
            @NonNull TextView tvUploadPemblem, @NonNull TextView tvUploadPortrait) {
        this.rootView = rootView;
        this.etIdno = etIdno;
        this.etRealName = etRealName;
        this.ivAgreement = ivAgreement;
        this.ivSwitch = ivSwitch;
        this.llImages = llImages;
        this.llInput = llInput;
        this.llPemblem = llPemblem;
        this.llPortrait = llPortrait;
        this.llSwitch = llSwitch;
        this.main = main;
        this.titleLayout = titleLayout;
        this.tvGo = tvGo;
        this.tvProtocol = tvProtocol;
        this.tvTips = tvTips;
        this.tvUploadPemblem = tvUploadPemblem;
        this.tvUploadPortrait = tvUploadPortrait;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attaching, so the inflated root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false, so the inflater returns the layout's own root instead
        // of the parent. The parent only supplies layout params, and attaching is done by hand
        // below.
        View root = inflater.inflate(R$layout.activity_real_name_auth, parent, false);
        // A true attachToParent requires a non-null parent; with a null parent, addView would
        // throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRealNameAuthBinding bind(@NonNull View rootView) {
        // id is set before each lookup. When a lookup fails and breaks out, it still holds the ID
        // of the view that was not found.
        int id;
        // A break jumps past the return to the error path below. The return is reached only when
        // every lookup in the block succeeds.
        missingId: {
            id = R$id.et_idno;
            // findChildViewById searches the root's descendants and returns null when none has
            // this ID.
            EditText etIdno = ViewBindings.findChildViewById(rootView, id);
            if (etIdno == null) {
                break missingId;
            }

            id = R$id.et_realName;
            EditText etRealName = ViewBindings.findChildViewById(rootView, id);
            if (etRealName == null) {
                break missingId;
            }

            id = R$id.iv_agreement;
            ImageView ivAgreement = ViewBindings.findChildViewById(rootView, id);
            if (ivAgreement == null) {
                break missingId;
            }

            id = R$id.iv_switch;
            ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
            if (ivSwitch == null) {
                break missingId;
            }

            id = R$id.ll_images;
            LinearLayout llImages = ViewBindings.findChildViewById(rootView, id);
            if (llImages == null) {
                break missingId;
            }

            id = R$id.ll_input;
            LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
            if (llInput == null) {
                break missingId;
            }

            id = R$id.ll_pemblem;
            FrameLayout llPemblem = ViewBindings.findChildViewById(rootView, id);
            if (llPemblem == null) {
                break missingId;
            }

            id = R$id.ll_portrait;
            FrameLayout llPortrait = ViewBindings.findChildViewById(rootView, id);
            if (llPortrait == null) {
                break missingId;
            }

            id = R$id.ll_switch;
            LinearLayout llSwitch = ViewBindings.findChildViewById(rootView, id);
            if (llSwitch == null) {
                break missingId;
            }

            // Not looked up: the root itself is cast, so a root that is not a ConstraintLayout
            // fails here with a ClassCastException.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R$id.title_layout;
            View titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }
            // The included title bar's root is wrapped by its own binding, which runs its own
            // required-view checks and may throw from there.
            ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

            id = R$id.tv_go;
            TextView tvGo = ViewBindings.findChildViewById(rootView, id);
            if (tvGo == null) {
                break missingId;
            }

            id = R$id.tv_protocol;
            TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
            if (tvProtocol == null) {
                break missingId;
            }

            id = R$id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R$id.tv_upload_pemblem;
            TextView tvUploadPemblem = ViewBindings.findChildViewById(rootView, id);
            if (tvUploadPemblem == null) {
                break missingId;
            }

            id = R$id.tv_upload_portrait;
            TextView tvUploadPortrait = ViewBindings.findChildViewById(rootView, id);
            if (tvUploadPortrait == null) {
                break missingId;
            }

            // The root is passed twice, as rootView and as main, so both fields point to the same
            // view.
            return new ActivityRealNameAuthBinding((ConstraintLayout) rootView, etIdno, etRealName,
                    ivAgreement, ivSwitch, llImages, llInput, llPemblem, llPortrait, llSwitch,
                    main, binding_titleLayout, tvGo, tvProtocol, tvTips, tvUploadPemblem,
                    tvUploadPortrait);
        }
        // For example, if et_idno and et_realName are found but iv_agreement is not, id still
        // equals R$id.iv_agreement. getResourceName turns it into the package-qualified resource
        // name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view in lookup order is reported; the lookups after it never run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
