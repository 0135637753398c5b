/*
 * Binds the activity_user_info layout, rooted in a LinearLayout, to twelve typed public fields
 * plus the private root. inflate builds the tree from the layout resource and always finishes in
 * bind, which can also be called on an already inflated view. bind looks up each field's view by
 * ID in declaration order, wraps the included title bar in a ViewTitleLayoutBinding, and throws a
 * NullPointerException naming the first missing ID.
 */
package com.drarario.xingyaorensheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarario.xingyaorensheng.R;

public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView etBirthday;

  /**
   * Bound as EditText, while etBirthday, etPhone and etSex are bound as TextView. If the layout
   * changes this element's type, the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView etPhone;

  @NonNull
  public final TextView etSex;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivHeadEdt;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llSex;

  /**
   * Nested binding for the included title bar rather than a raw view, built in bind from the view
   * found under title_layout.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvID;

  private ActivityUserInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView etBirthday,
      @NonNull EditText etName, @NonNull TextView etPhone, @NonNull TextView etSex,
      @NonNull ImageView ivHead, @NonNull ImageView ivHeadEdt, @NonNull LinearLayout llBg,
      @NonNull LinearLayout llBirthday, @NonNull LinearLayout llSave, @NonNull LinearLayout llSex,
      @NonNull ViewTitleLayoutBinding titleLayout, @NonNull TextView tvID) {
    this.rootView = rootView;
    this.etBirthday = etBirthday;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etSex = etSex;
    this.ivHead = ivHead;
    this.ivHeadEdt = ivHeadEdt;
    this.llBg = llBg;
    this.llBirthday = llBirthday;
    this.llSave = llSave;
    this.llSex = llSex;
    this.titleLayout = titleLayout;
    this.tvID = tvID;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the caller gets a detached root that it must place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only provides layout parameters and the
    // returned view is the layout's own root. Attaching is done by hand below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // id is assigned just before each lookup, so on any break it holds the ID of the view that was
    // not found. Any new break must also follow an assignment to id, or the code will not compile.
    int id;
    missingId: {
      // Lookups stop at the first null, so with several views missing only the earliest in this
      // order, starting at et_birthday, is reported.
      id = R.id.et_birthday;
      TextView etBirthday = ViewBindings.findChildViewById(rootView, id);
      if (etBirthday == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      TextView etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_sex;
      TextView etSex = ViewBindings.findChildViewById(rootView, id);
      if (etSex == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_head_edt;
      ImageView ivHeadEdt = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadEdt == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.ll_birthday;
      LinearLayout llBirthday = ViewBindings.findChildViewById(rootView, id);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Only reached when title_layout was found; the nested binding is created here, before tvID
      // is looked up.
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

      id = R.id.tvID;
      TextView tvID = ViewBindings.findChildViewById(rootView, id);
      if (tvID == null) {
        break missingId;
      }

      // Every lookup succeeded, so each argument is non-null; the root cast requires the layout's
      // root to be a LinearLayout.
      return new ActivityUserInfoBinding((LinearLayout) rootView, etBirthday, etName, etPhone,
          etSex, ivHead, ivHeadEdt, llBg, llBirthday, llSave, llSex, binding_titleLayout, tvID);
    }
    // Reached only via break. getResourceName turns the numeric ID into a readable resource name,
    // for example one ending in id/ll_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
