/*
 * Binds the activity_login_pass layout, exposing its CodeEditText, back image and tvPhone text
 * view as non-null fields. inflate builds the tree and passes the root to bind. bind checks the
 * three ids in order and throws a NullPointerException naming the first missing one before any
 * object is built.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.R$layout;
import com.drarario.xingyaorensheng.view.CodeEditText;

public final class ActivityLoginPassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under et_code and typed as CodeEditText. A view with that id that is not a
   * CodeEditText fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final CodeEditText etCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvPhone;

  private ActivityLoginPassBinding(@NonNull LinearLayout rootView, @NonNull CodeEditText etCode,
      @NonNull ImageView ivBack, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.ivBack = ivBack;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent ends in a NullPointerException at addView.
   */
  @NonNull
  public static ActivityLoginPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.activity_login_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPassBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // id is updated before each lookup, so the thrown message names the view that was absent.
      id = R$id.et_code;
      CodeEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R$id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R$id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      return new ActivityLoginPassBinding((LinearLayout) rootView, etCode, ivBack, tvPhone);
    }
    // For example, if tvPhone is absent, the message ends with a resource name ending in
    // id/tvPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
