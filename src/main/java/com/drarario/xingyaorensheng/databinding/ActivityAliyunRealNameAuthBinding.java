/*
 * Binds the real-name verification result screen. inflate builds the layout and passes it to bind,
 * which collects the failure and success panels, the title bar and the two action labels by id.
 * Lookups run in field order, and the first missing id aborts with an exception naming it. The
 * root ConstraintLayout is exposed both through getRoot and as the main field.
 */
package com.drarario.xingyaorensheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.R$layout;

public final class ActivityAliyunRealNameAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llFail;

  @NonNull
  public final LinearLayout llSucess;

  /**
   * main is not looked up; it refers to the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvRetry;

  private ActivityAliyunRealNameAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llFail, @NonNull LinearLayout llSucess, @NonNull ConstraintLayout main,
      @NonNull ViewTitleLayoutBinding titleLayout, @NonNull TextView tvOk,
      @NonNull TextView tvRetry) {
    this.rootView = rootView;
    this.llFail = llFail;
    this.llSucess = llSucess;
    this.main = main;
    this.titleLayout = titleLayout;
    this.tvOk = tvOk;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAliyunRealNameAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAliyunRealNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so the view handed to bind is always the
    // layout's own root. parent is only touched when attachToParent is true, and must then be
    // non-null.
    View root = inflater.inflate(R$layout.activity_aliyun_real_name_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAliyunRealNameAuthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R$id.ll_fail;
      LinearLayout llFail = ViewBindings.findChildViewById(rootView, id);
      if (llFail == null) {
        break missingId;
      }

      id = R$id.ll_sucess;
      LinearLayout llSucess = ViewBindings.findChildViewById(rootView, id);
      if (llSucess == null) {
        break missingId;
      }

      // Casting the root rather than searching for main works because main is the layout root. A
      // layout whose root is not a ConstraintLayout would fail here with a ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R$id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

      id = R$id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R$id.tv_retry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      return new ActivityAliyunRealNameAuthBinding((ConstraintLayout) rootView, llFail, llSucess,
          main, binding_titleLayout, tvOk, tvRetry);
    }
    // getResourceName turns the remembered numeric id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
