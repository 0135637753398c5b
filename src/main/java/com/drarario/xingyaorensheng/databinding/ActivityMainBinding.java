/*
 * Wraps the main-screen layout and gives callers typed references to its frame container, its tab
 * bar and four MainTabItemView tabs, so they need no lookups by id. Callers either inflate the
 * layout through an inflate overload, which then calls bind, or pass an existing root view to bind
 * directly. bind resolves every child once and builds the object only when all of them are
 * present; otherwise it throws.
 */
package com.drarario.xingyaorensheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.view.MainTabItemView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Same object as llMainContent, because bind passes the root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout homeTabContainer;

  /**
   * This field has no id lookup and no null check, because bind casts the root view itself into
   * it.
   */
  @NonNull
  public final LinearLayout llMainContent;

  @NonNull
  public final LinearLayout llTabHost;

  @NonNull
  public final MainTabItemView tab1;

  @NonNull
  public final MainTabItemView tab2;

  @NonNull
  public final MainTabItemView tab3;

  @NonNull
  public final MainTabItemView tab4;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout homeTabContainer, @NonNull LinearLayout llMainContent,
      @NonNull LinearLayout llTabHost, @NonNull MainTabItemView tab1,
      @NonNull MainTabItemView tab2, @NonNull MainTabItemView tab3,
      @NonNull MainTabItemView tab4) {
    this.rootView = rootView;
    this.homeTabContainer = homeTabContainer;
    this.llMainContent = llMainContent;
    this.llTabHost = llTabHost;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tab4 = tab4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent. Attaching happens separately below, so root stays the inflated layout rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null despite its Nullable annotation, or
      // this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below.
    int id;
    // Each break leaves id holding the id being looked up at that moment. For example, a missing
    // ll_tabHost leaves id = R.id.ll_tabHost, which the message below then names.
    missingId: {
      id = R.id.homeTabContainer;
      FrameLayout homeTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeTabContainer == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root that is not a LinearLayout fails here
      // with ClassCastException, not with the missing-view error.
      LinearLayout llMainContent = (LinearLayout) rootView;

      id = R.id.ll_tabHost;
      LinearLayout llTabHost = ViewBindings.findChildViewById(rootView, id);
      if (llTabHost == null) {
        break missingId;
      }

      id = R.id.tab1;
      MainTabItemView tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      MainTabItemView tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab3;
      MainTabItemView tab3 = ViewBindings.findChildViewById(rootView, id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.tab4;
      MainTabItemView tab4 = ViewBindings.findChildViewById(rootView, id);
      if (tab4 == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, homeTabContainer, llMainContent,
          llTabHost, tab1, tab2, tab3, tab4);
    }
    // Turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
