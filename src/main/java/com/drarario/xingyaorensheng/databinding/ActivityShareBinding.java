/*
 * Binds the share screen layout, a LinearLayout root with three child views, to typed fields.
 * inflate creates the layout and bind finds iv_code, leftIv and ll_btn by id in that order. It
 * returns the binding only if all three exist and otherwise throws with the name of the first one
 * missing.
 */
package com.drarario.xingyaorensheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.R$layout;

public final class ActivityShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView leftIv;

  @NonNull
  public final LinearLayout llBtn;

  /**
   * Private, so instances come only from bind, with all three views already found.
   */
  private ActivityShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCode,
      @NonNull ImageView leftIv, @NonNull LinearLayout llBtn) {
    this.rootView = rootView;
    this.ivCode = ivCode;
    this.leftIv = leftIv;
    this.llBtn = llBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R$layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break id identifies the view that was not
    // found.
    missingId: {
      id = R$id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R$id.leftIv;
      ImageView leftIv = ViewBindings.findChildViewById(rootView, id);
      if (leftIv == null) {
        break missingId;
      }

      id = R$id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means bind must receive the root of this layout.
      return new ActivityShareBinding((LinearLayout) rootView, ivCode, leftIv, llBtn);
    }
    // Turns the failing id into its resource name and throws, so no partly built binding is
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
