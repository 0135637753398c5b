/*
 * Holds the views of the activity_unbind_real_name_face layout: a LinearLayout llFail, a TextView
 * tvRetry, the nested title bar binding, and main, which is the ConstraintLayout root itself.
 * inflate produces the tree and hands it to bind, which resolves the children in the order
 * ll_fail, title_layout, tv_retry and throws a NullPointerException at the first one that is
 * absent.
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

public final class ActivityUnbindRealNameFaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llFail;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvRetry;

  private ActivityUnbindRealNameFaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llFail, @NonNull ConstraintLayout main,
      @NonNull ViewTitleLayoutBinding titleLayout, @NonNull TextView tvRetry) {
    this.rootView = rootView;
    this.llFail = llFail;
    this.main = main;
    this.titleLayout = titleLayout;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnbindRealNameFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnbindRealNameFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root instead of parent; with attachToParent true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R$layout.activity_unbind_real_name_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnbindRealNameFaceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R$id.ll_fail;
      LinearLayout llFail = ViewBindings.findChildViewById(rootView, id);
      if (llFail == null) {
        break missingId;
      }

      // A cast of the root rather than a child lookup, so main is the same object getRoot returns,
      // and a root of another type fails here with ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R$id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives an existing view.
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

      id = R$id.tv_retry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      return new ActivityUnbindRealNameFaceBinding((ConstraintLayout) rootView, llFail, main,
          binding_titleLayout, tvRetry);
    }
    // id was set just before the lookup that failed, so when llFail is the only missing view the
    // message names ll_fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
