/*
 * Binds the charge-record screen. inflate creates the view tree, and bind pulls out the
 * RecyclerView, the SmartRefreshLayout around it and the included title bar, throwing if any
 * required id is absent. Callers reach the views through the public final fields and the
 * LinearLayout root through getRoot.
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

import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.R$layout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityChargeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  private ActivityChargeRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ViewTitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent. The returned root then gets no layout params from a
    // container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.activity_charge_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeRecordBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block used as a single exit: each failed lookup breaks out, skipping construction
    // and falling through to the error path.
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

      id = R$id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

      // The root is cast to LinearLayout, so the layout's top element has to be one for this to
      // succeed.
      return new ActivityChargeRecordBinding((LinearLayout) rootView, recyclerview, refreshLayout,
          binding_titleLayout);
    }
    // Reached only after a break. The thrown NullPointerException carries the resource name of the
    // first id that had no matching view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
