/*
 * Binds the cooperation form layout. inflate builds the view tree, and bind resolves the ad and
 * video labels, three EditTexts, the llSend container, the included title bar and tvCount, keeping
 * them in final fields behind a LinearLayout root. Lookups run one at a time in a fixed order, and
 * the first missing id ends binding with a NullPointerException that names it.
 */
package com.drarario.xingyaorensheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.R$layout;

public final class ActivityCooperateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ad;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView video;

  /**
   * The constructor is private, so instances come only from bind, which ensures every field is
   * non-null.
   */
  private ActivityCooperateBinding(@NonNull LinearLayout rootView, @NonNull TextView ad,
      @NonNull EditText etContent, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull LinearLayout llSend, @NonNull ViewTitleLayoutBinding titleLayout,
      @NonNull TextView tvCount, @NonNull TextView video) {
    this.rootView = rootView;
    this.ad = ad;
    this.etContent = etContent;
    this.etName = etName;
    this.etPhone = etPhone;
    this.llSend = llSend;
    this.titleLayout = titleLayout;
    this.tvCount = tvCount;
    this.video = video;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCooperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCooperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params during inflation. The view is attached only
    // by the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R$layout.activity_cooperate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCooperateBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups matters only for which id is reported: with several views missing, the
    // first in this sequence, starting at ad, is the one named.
    missingId: {
      id = R$id.ad;
      TextView ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R$id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R$id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R$id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R$id.ll_send;
      LinearLayout llSend = ViewBindings.findChildViewById(rootView, id);
      if (llSend == null) {
        break missingId;
      }

      id = R$id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The included title bar is bound as soon as it is found, before the remaining lookups run.
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

      id = R$id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R$id.video;
      TextView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // All eight children have been found at this point. The unchecked cast requires the layout
      // root to be a LinearLayout.
      return new ActivityCooperateBinding((LinearLayout) rootView, ad, etContent, etName, etPhone,
          llSend, binding_titleLayout, tvCount, video);
    }
    // Reached only via break, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
