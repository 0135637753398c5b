/*
 * Exposes the root ConstraintLayout of dialog_performer, with two ImageViews, one TextView and a
 * RecyclerViewAtViewPager2, as typed fields. Both inflate overloads build that layout and pass it
 * to bind, which resolves the four children by id in order and throws a NullPointerException
 * naming the first one not found.
 */
package com.drarario.xingyaorensheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.view.RecyclerViewAtViewPager2;

public final class DialogPerformerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDown;

  /**
   * Must be a RecyclerViewAtViewPager2 in the layout; a view of another type at id rvList makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final RecyclerViewAtViewPager2 rvList;

  @NonNull
  public final TextView tvTile;

  private DialogPerformerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivDown, @NonNull RecyclerViewAtViewPager2 rvList,
      @NonNull TextView tvTile) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivDown = ivDown;
    this.rvList = rvList;
    this.tvTile = tvTile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root is left for the caller to place.
   */
  @NonNull
  public static DialogPerformerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPerformerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the layout root; the parent, if any, only supplies
    // layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.dialog_performer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPerformerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerViewAtViewPager2 rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // tvTile is the last lookup; reaching the return below means all four ids resolved.
      id = R.id.tvTile;
      TextView tvTile = ViewBindings.findChildViewById(rootView, id);
      if (tvTile == null) {
        break missingId;
      }

      return new DialogPerformerBinding((ConstraintLayout) rootView, ivClose, ivDown, rvList,
          tvTile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
