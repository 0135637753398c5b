/*
 * Gathers the fragment_my_video layout's RecyclerView and SmartRefreshLayout, both required, under
 * a LinearLayout root. Each inflate path hands its root to bind, which checks the ids one after
 * the other. bind constructs the binding only after both lookups succeed, so neither public field
 * can be null.
 */
package com.drarario.xingyaorensheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarario.xingyaorensheng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMyVideoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private FragmentMyVideoBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerview = recyclerview;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no layout params from a container and no attachment; the caller places
        // the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the inflated root rather than parent.
        // Attachment, when requested, is done by the addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_my_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyVideoBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            // The order of these two lookups decides which id is reported when more than one is
            // missing: recyclerview wins over refreshLayout.
            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; otherwise ClassCastException
            // is raised instead of the missing-view error.
            return new FragmentMyVideoBinding((LinearLayout) rootView, recyclerview, refreshLayout);
        }
        // Converts the failing id into its resource name so the exception text shows which child
        // of fragment_my_video is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
