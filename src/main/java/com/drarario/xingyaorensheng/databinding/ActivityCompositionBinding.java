/*
 * Binds the composition list screen with a ConstraintLayout root. inflate produces the view tree,
 * bind finds the RecyclerView, the SmartRefreshLayout and the included title bar, and the
 * constructor stores them in final fields. A missing view stops binding with an exception naming
 * its id.
 */
package com.drarario.xingyaorensheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.R$layout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCompositionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  private ActivityCompositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ViewTitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root. The parent is used only
    // for layout params and, if asked, for a manual addView.
    View root = inflater.inflate(R$layout.activity_composition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompositionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R$id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R$id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The title bar is looked up under R$id.titleLayout, while the other bindings here use
      // title_layout, so this layout must declare this exact id.
      id = R$id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Wrapping the included view in its own binding gives typed access to the title bar's
      // children instead of a bare View.
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

      return new ActivityCompositionBinding((ConstraintLayout) rootView, recyclerview, refreshLayout,
          binding_titleLayout);
    }
    // id still holds the last id tried, so the message names exactly the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
