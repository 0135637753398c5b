/*
 * Binds the dialog_vip_sign_tip layout to five child views, including a WebView and a close view
 * kept as a plain View. Both inflate overloads delegate to bind, which fetches each child by id in
 * order and returns a binding only once every view is present. Otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.drarario.xingyaorensheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.R$layout;

public final class DialogVipSignTipBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as a plain View, so any view class with this id satisfies the lookup.
     */
    @NonNull
    public final View close;

    @NonNull
    public final LinearLayout ll;

    /**
     * The view with id tip must be a WebView, since the lookup result is cast to this type.
     */
    @NonNull
    public final WebView tip;

    @NonNull
    public final TextView tvSure;

    @NonNull
    public final TextView txtTitle;

    /**
     * Private; bind calls it only after all five lookups have returned views.
     */
    private DialogVipSignTipBinding(@NonNull ConstraintLayout rootView, @NonNull View close,
            @NonNull LinearLayout ll, @NonNull WebView tip, @NonNull TextView tvSure,
            @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.close = close;
        this.ll = ll;
        this.tip = tip;
        this.tvSure = tvSure;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVipSignTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVipSignTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so the returned view is the layout root; attaching, when
        // requested, needs a non-null parent.
        View root = inflater.inflate(R$layout.dialog_vip_sign_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVipSignTipBinding bind(@NonNull View rootView) {
        // Any missing view leaves the block with its id still in "id" for the error below.
        int id;
        missingId: {
            // The first id in this sequence that is not found becomes the one reported below.
            id = R$id.close;
            View close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R$id.ll;
            LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            id = R$id.tip;
            WebView tip = ViewBindings.findChildViewById(rootView, id);
            if (tip == null) {
                break missingId;
            }

            id = R$id.tv_sure;
            TextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            id = R$id.txt_Title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout, or this cast throws a
            // ClassCastException.
            return new DialogVipSignTipBinding((ConstraintLayout) rootView, close, ll, tip, tvSure,
                    txtTitle);
        }
        // Turns the failed id into its package:id/entry name so the error names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
