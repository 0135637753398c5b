/*
 * Binds the custom_loading_dialog layout, whose LinearLayout root holds a DYLoadingView and a
 * TextView, to typed fields. inflate delegates to bind, which resolves both children by ID and
 * throws if either is missing.
 */
package com.drarario.xingyaorensheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.view.DYLoadingView;

public final class CustomLoadingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DYLoadingView dy;

  @NonNull
  public final TextView txtLoadingTips;

  private CustomLoadingDialogBinding(@NonNull LinearLayout rootView, @NonNull DYLoadingView dy,
      @NonNull TextView txtLoadingTips) {
    this.rootView = rootView;
    this.dy = dy;
    this.txtLoadingTips = txtLoadingTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached and added by hand when attachToParent is true, so parent
   * must be non-null in that case.
   */
  @NonNull
  public static CustomLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLoadingDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search so that, after a break, it identifies the view that was
    // not found. With dy present and txt_loading_tips absent, the message names txt_loading_tips.
    missingId: {
      id = R.id.dy;
      DYLoadingView dy = ViewBindings.findChildViewById(rootView, id);
      if (dy == null) {
        break missingId;
      }

      id = R.id.txt_loading_tips;
      TextView txtLoadingTips = ViewBindings.findChildViewById(rootView, id);
      if (txtLoadingTips == null) {
        break missingId;
      }

      // The cast fails if the inflated or supplied root is not a LinearLayout.
      return new CustomLoadingDialogBinding((LinearLayout) rootView, dy, txtLoadingTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
