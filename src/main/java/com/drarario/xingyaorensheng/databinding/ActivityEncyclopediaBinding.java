/*
 * Binds the activity_encyclopedia layout, a ConstraintLayout root, to a TabLayout, an included
 * title section exposed as its own ViewTitleLayoutBinding, and the app's MyViewPager. bind finds
 * each child in order. The included section is found as a plain View and passed to
 * ViewTitleLayoutBinding.bind, so its children are bound there before this binding is built. A
 * missing ID among the three looked up here throws an exception that names it.
 */
package com.drarario.xingyaorensheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.R$layout;
import com.drarario.xingyaorensheng.view.MyViewPager;
import com.google.android.material.tabs.TabLayout;

public final class ActivityEncyclopediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Holds a nested binding rather than a View; the included section's children are reached through
   * this field's own members.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final MyViewPager viewPagerList;

  private ActivityEncyclopediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull ViewTitleLayoutBinding titleLayout,
      @NonNull MyViewPager viewPagerList) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.viewPagerList = viewPagerList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEncyclopediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEncyclopediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.activity_encyclopedia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEncyclopediaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R$id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R$id.titleLayout;
      // Looked up as a plain View because typing the included section's children is left to the
      // nested binding's bind.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs before the viewPagerList lookup, so the nested binding is built even when
      // viewPagerList later turns out to be missing and this bind throws.
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

      id = R$id.viewPagerList;
      MyViewPager viewPagerList = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerList == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException after
      // all lookups have succeeded.
      return new ActivityEncyclopediaBinding((ConstraintLayout) rootView, tabLayout,
          binding_titleLayout, viewPagerList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
