/*
 * Binds the activity_delete layout, a LinearLayout root, to nine typed children, among them a
 * RecyclerView, a SmartRefreshLayout and several text and image views. Both inflate overloads end
 * in bind, which checks each ID in the order the fields are declared and creates the binding only
 * if every lookup succeeds. The first ID that cannot be found is named in a NullPointerException.
 * An instance holds only these final references and the root.
 */
package com.drarario.xingyaorensheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.R$layout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final TextView llSubTile;

  @NonNull
  public final TextView llTile;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvDelete;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private ActivityDeleteBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull LinearLayout llDelete, @NonNull TextView llSubTile, @NonNull TextView llTile,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvAll, @NonNull TextView tvComplete, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.llDelete = llDelete;
    this.llSubTile = llSubTile;
    this.llTile = llTile;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.tvAll = tvAll;
    this.tvComplete = tvComplete;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes from the XML have no ViewGroup to produce
   * LayoutParams and are not applied.
   */
  @NonNull
  public static ActivityDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, so the inflater returns the layout root rather than the
    // parent, which is what bind expects.
    View root = inflater.inflate(R$layout.activity_delete, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block before the constructor runs. For example, if
    // iv_delete and ll_delete resolve but ll_sub_tile does not, id holds R$id.ll_sub_tile and the
    // exception names it.
    missingId: {
      id = R$id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R$id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R$id.ll_sub_tile;
      // The generic lookup casts to the declared type, so a view of another class under this ID
      // fails with ClassCastException instead of yielding null.
      TextView llSubTile = ViewBindings.findChildViewById(rootView, id);
      if (llSubTile == null) {
        break missingId;
      }

      id = R$id.ll_tile;
      TextView llTile = ViewBindings.findChildViewById(rootView, id);
      if (llTile == null) {
        break missingId;
      }

      id = R$id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R$id.refreshLayout;
      // Found by ID from the root like every other child; bind does not check whether recyclerview
      // sits inside refreshLayout.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R$id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R$id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R$id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed.
      return new ActivityDeleteBinding((LinearLayout) rootView, ivDelete, llDelete, llSubTile,
          llTile, recyclerview, refreshLayout, tvAll, tvComplete, tvDelete);
    }
    // Converts the ID still held in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
