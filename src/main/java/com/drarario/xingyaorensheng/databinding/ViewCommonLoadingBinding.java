/*
 * Binds the loading layout, which requires a single child with id dy under a ConstraintLayout
 * root. inflate builds the tree and calls bind. bind either returns a binding holding that child
 * or throws naming the id.
 */
package com.drarario.xingyaorensheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.R$layout;

public final class ViewCommonLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as DrawerLayout, so bind casts whatever view carries this id to DrawerLayout, and any
   * other class fails with ClassCastException.
   */
  @NonNull
  public final DrawerLayout dy;

  private ViewCommonLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull DrawerLayout dy) {
    this.rootView = rootView;
    this.dy = dy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so that bind receives the inflated root rather than parent; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R$layout.view_common_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R$id.dy;
      DrawerLayout dy = ViewBindings.findChildViewById(rootView, id);
      if (dy == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout.
      return new ViewCommonLoadingBinding((ConstraintLayout) rootView, dy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
