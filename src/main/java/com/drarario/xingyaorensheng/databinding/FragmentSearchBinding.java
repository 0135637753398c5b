/*
 * Gathers the five required children of the fragment_search layout under a LinearLayout root.
 * Among them are two list fields with distinct ids: recyclerview, a plain RecyclerView, and
 * recyvlerview, a RecyclerViewAtViewPager2. Both inflate methods funnel into bind, which checks
 * ll_recommend, recyclerview, recyvlerview, refreshLayout and tv_change in that order. It
 * constructs the binding only after all five lookups succeed.
 */
package com.drarario.xingyaorensheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.view.RecyclerViewAtViewPager2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llRecommend;

    /**
     * Looked up by the id recyclerview, which is distinct from the id recyvlerview of the next
     * field, so the two fields never hold the same view.
     */
    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final RecyclerViewAtViewPager2 recyvlerview;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvChange;

    private FragmentSearchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRecommend,
            @NonNull RecyclerView recyclerview, @NonNull RecyclerViewAtViewPager2 recyvlerview,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvChange) {
        this.rootView = rootView;
        this.llRecommend = llRecommend;
        this.recyclerview = recyclerview;
        this.recyvlerview = recyvlerview;
        this.refreshLayout = refreshLayout;
        this.tvChange = tvChange;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container, so no layout params come from a parent and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always false here, so the call returns the layout's root; the optional
        // addView below then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSearchBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            // Each step records its id before searching. The first child not found, say tv_change
            // after the other four succeeded, is the one named in the exception.
            id = R.id.ll_recommend;
            LinearLayout llRecommend = ViewBindings.findChildViewById(rootView, id);
            if (llRecommend == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.recyvlerview;
            // The found view is assigned as RecyclerViewAtViewPager2, so a child with this id of
            // another class fails with ClassCastException rather than returning null.
            RecyclerViewAtViewPager2 recyvlerview = ViewBindings.findChildViewById(rootView, id);
            if (recyvlerview == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_change;
            TextView tvChange = ViewBindings.findChildViewById(rootView, id);
            if (tvChange == null) {
                break missingId;
            }

            // Only reached when all five children were found. The root must be a LinearLayout, or
            // this cast throws ClassCastException.
            return new FragmentSearchBinding((LinearLayout) rootView, llRecommend, recyclerview,
                    recyvlerview, refreshLayout, tvChange);
        }
        // Turns the failing id into its resource name for the exception text, instead of reporting
        // a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
