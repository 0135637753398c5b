/*
 * Holds the views of the activity_unbind_real_name_sms layout: a CodeEditText etVerifyCode, a
 * LinearLayout llNext, three TextViews (tvGo, tvMobileTips, tvSendCode), the nested title bar
 * binding, and main, which is the ConstraintLayout root itself. Either inflate overload builds the
 * tree and passes it to bind. bind checks six children in a fixed order and throws a
 * NullPointerException naming the first absent one; otherwise each final field is set once in the
 * constructor.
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
import com.drarario.xingyaorensheng.view.CodeEditText;

public final class ActivityUnbindRealNameSmsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup in bind is typed to CodeEditText, so a view of another class under et_verify_code
   * fails with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public final CodeEditText etVerifyCode;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvMobileTips;

  @NonNull
  public final TextView tvSendCode;

  private ActivityUnbindRealNameSmsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CodeEditText etVerifyCode, @NonNull LinearLayout llNext,
      @NonNull ConstraintLayout main, @NonNull ViewTitleLayoutBinding titleLayout,
      @NonNull TextView tvGo, @NonNull TextView tvMobileTips, @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.etVerifyCode = etVerifyCode;
    this.llNext = llNext;
    this.main = main;
    this.titleLayout = titleLayout;
    this.tvGo = tvGo;
    this.tvMobileTips = tvMobileTips;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnbindRealNameSmsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnbindRealNameSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes inflate return the new root, which is what bind must receive; attaching,
    // when requested, is a separate addView on a parent that must not be null.
    View root = inflater.inflate(R$layout.activity_unbind_real_name_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnbindRealNameSmsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R$id.et_verify_code;
      CodeEditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R$id.ll_next;
      LinearLayout llNext = ViewBindings.findChildViewById(rootView, id);
      if (llNext == null) {
        break missingId;
      }

      // main is a cast of the root, not a lookup, so it cannot trigger the missing-view path and
      // is the same object as getRoot().
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R$id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

      id = R$id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R$id.tv_mobile_tips;
      TextView tvMobileTips = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileTips == null) {
        break missingId;
      }

      id = R$id.tv_send_code;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      // Reached only after all six lookups have returned views.
      return new ActivityUnbindRealNameSmsBinding((ConstraintLayout) rootView, etVerifyCode,
          llNext, main, binding_titleLayout, tvGo, tvMobileTips, tvSendCode);
    }
    // Example: if etVerifyCode and llNext are found but the title bar view is not, id holds
    // R$id.title_layout and the exception message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
