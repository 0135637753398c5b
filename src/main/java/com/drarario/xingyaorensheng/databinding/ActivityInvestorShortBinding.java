/*
 * Binds the activity_investor_short layout to typed fields, including a SmartRefreshLayout around
 * a RecyclerView and a nested title binding. The inflate methods inflate the layout and end in
 * bind. bind resolves each required child by id in a fixed order and throws, naming the first id
 * not found. A successful binding holds final references to the root and each child of that one
 * tree.
 */
package com.drarario.xingyaorensheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarario.xingyaorensheng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityInvestorShortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llTopToolbar;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the view found under the refreshLayout id, typed as the SmartRefreshLayout from the
   * smart refresh library.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Built in bind from the view with the titleLayout id, by passing it to
   * ViewTitleLayoutBinding.bind.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  private ActivityInvestorShortBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llTopToolbar, @NonNull ConstraintLayout main,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ViewTitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.llTopToolbar = llTopToolbar;
    this.main = main;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, which main also holds.
    return rootView;
  }

  @NonNull
  public static ActivityInvestorShortBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root is returned detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvestorShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and addView does any attaching. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_investor_short, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvestorShortBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Lookups run in order and stop at the first null. If both recyclerView and refreshLayout were
    // absent, only recyclerView would be named.
    missingId: {
      id = R.id.ll_top_toolbar;
      LinearLayout llTopToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llTopToolbar == null) {
        break missingId;
      }

      // The root is cast instead of searched for, since findChildViewById looks only below the
      // root. A non-ConstraintLayout root throws ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The generic lookup takes its type from this assignment, so a view of another type at this
      // id throws ClassCastException rather than returning null.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // This lookup uses the titleLayout id, and bind reports that id if nothing is found under
      // it.
      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

      return new ActivityInvestorShortBinding((ConstraintLayout) rootView, llTopToolbar, main,
          recyclerView, refreshLayout, binding_titleLayout);
    }
    // id still holds the failed lookup's value, and getResourceName gives its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
