/*
 * Binds the dialog_home_sign_tip layout, whose root is a ConstraintLayout, to a close view, an
 * ImageView and a LinearLayout. Both inflate overloads end in bind, which resolves the three IDs
 * among the root's descendants and throws at the first one that is missing.
 */
package com.drarario.xingyaorensheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarario.xingyaorensheng.R;

public final class DialogHomeSignTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the close element may be any widget class, and only View methods are
   * available through this field.
   */
  @NonNull
  public final View close;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout ll;

  private DialogHomeSignTipBinding(@NonNull ConstraintLayout rootView, @NonNull View close,
      @NonNull ImageView ivTip, @NonNull LinearLayout ll) {
    this.rootView = rootView;
    this.close = close;
    this.ivTip = ivTip;
    this.ll = ll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeSignTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeSignTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_home_sign_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeSignTipBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order close, ivTip, ll, and id is set before each search, so a missing
    // ivTip leaves id equal to R.id.ivTip for the message.
    missingId: {
      id = R.id.close;
      View close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ivTip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind throws ClassCastException for a root of
      // another type.
      return new DialogHomeSignTipBinding((ConstraintLayout) rootView, close, ivTip, ll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
