/*
 * Binds the fragment_local_video layout to a holder for its search image and its
 * VerticalViewPager, with the ConstraintLayout root also exposed as activityDetailPlayer. inflate
 * builds the tree and calls bind, which casts the root, looks up the two children in order and
 * throws naming the first one missing. The private constructor sets the fields once.
 */
package com.drarario.xingyaorensheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.view.VerticalViewPager;

public final class FragmentLocalVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the root here instead of finding a
   * child by id.
   */
  @NonNull
  public final ConstraintLayout activityDetailPlayer;

  @NonNull
  public final ImageView search;

  @NonNull
  public final VerticalViewPager viewPager2;

  private FragmentLocalVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityDetailPlayer, @NonNull ImageView search,
      @NonNull VerticalViewPager viewPager2) {
    this.rootView = rootView;
    this.activityDetailPlayer = activityDetailPlayer;
    this.search = search;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocalVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so attachToParent set to true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_local_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocalVideoBinding bind(@NonNull View rootView) {
    // On the first missing child, id still holds its resource id for the error message.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before either child
      // is looked up.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      // If search is missing, the block breaks here and view_pager2 is never checked, so the error
      // names only search.
      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      VerticalViewPager viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new FragmentLocalVideoBinding((ConstraintLayout) rootView, rootView2, search,
          viewPager2);
    }
    // Reached only when a lookup returned null, and it reports that child's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
