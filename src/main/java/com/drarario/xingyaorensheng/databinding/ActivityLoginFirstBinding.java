/*
 * Binds the activity_login_first layout, placing its check box, back image, ll_num_login
 * container, one-key login button, and policy and rule text views in public final fields. inflate
 * produces the tree and calls bind. bind checks the six ids in order and throws a
 * NullPointerException naming the first one that is absent. It builds the object only when all six
 * exist, and getRoot returns the LinearLayout root.
 */
package com.drarario.xingyaorensheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.R$layout;

public final class ActivityLoginFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox ckBox;

  @NonNull
  public final ImageView ivBack;

  /**
   * The container found under ll_num_login; like every field, it is non-null once construction
   * succeeds.
   */
  @NonNull
  public final LinearLayout llNumLogin;

  @NonNull
  public final Button oneKeyLogin;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvRule;

  private ActivityLoginFirstBinding(@NonNull LinearLayout rootView, @NonNull CheckBox ckBox,
      @NonNull ImageView ivBack, @NonNull LinearLayout llNumLogin, @NonNull Button oneKeyLogin,
      @NonNull TextView tvPolicy, @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.ckBox = ckBox;
    this.ivBack = ivBack;
    this.llNumLogin = llNumLogin;
    this.oneKeyLogin = oneKeyLogin;
    this.tvPolicy = tvPolicy;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ActivityLoginFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because addView is invoked on it directly.
   */
  @NonNull
  public static ActivityLoginFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater uses parent only for layout params; the
    // conditional addView decides attachment.
    View root = inflater.inflate(R$layout.activity_login_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginFirstBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Setting id before each call keeps the error path accurate: after a break, it holds the id
      // of the view that was just found missing.
      id = R$id.ck_box;
      CheckBox ckBox = ViewBindings.findChildViewById(rootView, id);
      if (ckBox == null) {
        break missingId;
      }

      id = R$id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R$id.ll_num_login;
      LinearLayout llNumLogin = ViewBindings.findChildViewById(rootView, id);
      if (llNumLogin == null) {
        break missingId;
      }

      id = R$id.oneKeyLogin;
      Button oneKeyLogin = ViewBindings.findChildViewById(rootView, id);
      if (oneKeyLogin == null) {
        break missingId;
      }

      id = R$id.tv_policy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R$id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views. The root must be a LinearLayout, or this
      // cast throws.
      return new ActivityLoginFirstBinding((LinearLayout) rootView, ckBox, ivBack, llNumLogin,
          oneKeyLogin, tvPolicy, tvRule);
    }
    // The id's resource name, for example one ending in id/oneKeyLogin, is appended to the
    // message, so the missing view is named rather than given as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
