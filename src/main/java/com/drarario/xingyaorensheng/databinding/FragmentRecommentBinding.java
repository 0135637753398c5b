/*
 * Gathers the children of the fragment_recomment layout, whose root is a ConstraintLayout, into
 * typed fields. The inflate overloads build the view tree and pass its root to bind. bind first
 * takes the root itself as bg, then looks up the text view, the two linear layouts, the tab layout
 * and the MyViewPager by id, in that order. A binding is built only when all five lookups succeed;
 * otherwise bind throws with the first missing id's resource name.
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

import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.view.MyViewPager;
import com.google.android.material.tabs.TabLayout;

public final class FragmentRecommentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not a separate child: bind fills it with the root, so bg and getRoot() return the same view.
     */
    @NonNull
    public final ConstraintLayout bg;

    @NonNull
    public final TextView keyWords;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final LinearLayout search;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final MyViewPager viewPagerList;

    private FragmentRecommentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bg, @NonNull TextView keyWords, @NonNull LinearLayout llTop,
            @NonNull LinearLayout search, @NonNull TabLayout tabLayout,
            @NonNull MyViewPager viewPagerList) {
        this.rootView = rootView;
        this.bg = bg;
        this.keyWords = keyWords;
        this.llTop = llTop;
        this.search = search;
        this.tabLayout = tabLayout;
        this.viewPagerList = viewPagerList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRecommentBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated without a parent, so its layout_ attributes get no container to
        // apply to, and the caller must attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRecommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value as the layout's root, which bind expects. When
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_recomment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRecommentBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            // The cast comes before id is first assigned. Java still accepts the read of id after
            // the block, because every break sits after an assignment. A root that is not a
            // ConstraintLayout fails here with ClassCastException before any lookup runs.
            ConstraintLayout bg = (ConstraintLayout) rootView;

            // From here each failed lookup breaks out with id set to that child's id. For example,
            // a missing search view leaves id as R.id.search, after keyWords and ll_top were
            // already found.
            id = R.id.keyWords;
            TextView keyWords = ViewBindings.findChildViewById(rootView, id);
            if (keyWords == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.search;
            LinearLayout search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewPagerList;
            MyViewPager viewPagerList = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerList == null) {
                break missingId;
            }

            // Reached only when all five lookups returned views; the root is passed both as
            // rootView and, through bg, as a field.
            return new FragmentRecommentBinding((ConstraintLayout) rootView, bg, keyWords, llTop,
                    search, tabLayout, viewPagerList);
        }
        // getResourceName gives the full name of the id stored at the break, which becomes part of
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
