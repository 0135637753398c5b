/*
 * Binds the dialog_userinfo_sex layout: a LinearLayout root that is reused as introduceContent,
 * two CheckBox views, two LinearLayouts named b and g, and a close image. bind resolves five views
 * by id in field order, and reuses the root instead of searching for introduceContent. It then
 * returns the binding or throws naming the first id it could not find. The binding only holds
 * references and attaches no listeners, so any logic tying the two checkboxes together lives
 * outside this class.
 */
package com.drarario.xingyaorensheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.R$layout;

public final class DialogUserinfoSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout b;

  @NonNull
  public final CheckBox cbFemale;

  @NonNull
  public final CheckBox cbMale;

  @NonNull
  public final LinearLayout g;

  /**
   * The same object as rootView and getRoot(); it is taken from the root rather than found by id.
   */
  @NonNull
  public final LinearLayout introduceContent;

  @NonNull
  public final ImageView ivClose;

  private DialogUserinfoSexBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout b,
      @NonNull CheckBox cbFemale, @NonNull CheckBox cbMale, @NonNull LinearLayout g,
      @NonNull LinearLayout introduceContent, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.b = b;
    this.cbFemale = cbFemale;
    this.cbMale = cbMale;
    this.g = g;
    this.introduceContent = introduceContent;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserinfoSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserinfoSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that bind gets the new root rather than parent; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R$layout.dialog_userinfo_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserinfoSexBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R$id.b;
      LinearLayout b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R$id.cb_female;
      CheckBox cbFemale = ViewBindings.findChildViewById(rootView, id);
      if (cbFemale == null) {
        break missingId;
      }

      id = R$id.cb_male;
      CheckBox cbMale = ViewBindings.findChildViewById(rootView, id);
      if (cbMale == null) {
        break missingId;
      }

      id = R$id.g;
      LinearLayout g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      // No lookup is needed because this is the root view itself. id still names g, which was
      // found, so nothing here changes which name a later failure reports.
      LinearLayout introduceContent = (LinearLayout) rootView;

      id = R$id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Both root casts target LinearLayout, so a different root type fails at the earlier cast
      // with ClassCastException.
      return new DialogUserinfoSexBinding((LinearLayout) rootView, b, cbFemale, cbMale, g,
          introduceContent, ivClose);
    }
    // If b, cb_female, cb_male and g are found but iv_close is missing, id holds R$id.iv_close and
    // the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
