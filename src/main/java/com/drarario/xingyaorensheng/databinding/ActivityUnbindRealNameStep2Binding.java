/*
 * Gives typed, non-null references to the views of the activity_unbind_real_name_step2 layout,
 * whose root is a ConstraintLayout. Both inflate overloads build the view tree from the layout
 * resource and hand it to bind. bind looks up each required descendant by ID and either returns
 * one instance holding them all or throws a NullPointerException naming the first ID it could not
 * find. The included title bar is wrapped in its own ViewTitleLayoutBinding rather than exposed as
 * a raw view. All fields are final, and the caller reaches the top of the tree through getRoot.
 */
package com.drarario.xingyaorensheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarario.xingyaorensheng.R;

public final class ActivityUnbindRealNameStep2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFaceIcon;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ImageView ivSmsIcon;

  @NonNull
  public final LinearLayout llFace;

  @NonNull
  public final LinearLayout llSms;

  /**
   * Holds the root itself: bind fills this field by casting the root view, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout rlFace;

  @NonNull
  public final RelativeLayout rlSms;

  /**
   * Nested binding for the included title bar, built from the view found under title_layout rather
   * than from a raw View field.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvOptionTitle;

  @NonNull
  public final TextView tvSmsTitle;

  @NonNull
  public final TextView tvVerifyMethod;

  private ActivityUnbindRealNameStep2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFaceIcon, @NonNull ImageView ivRightArrow, @NonNull ImageView ivSmsIcon,
      @NonNull LinearLayout llFace, @NonNull LinearLayout llSms, @NonNull ConstraintLayout main,
      @NonNull RelativeLayout rlFace, @NonNull RelativeLayout rlSms,
      @NonNull ViewTitleLayoutBinding titleLayout, @NonNull TextView tvOptionTitle,
      @NonNull TextView tvSmsTitle, @NonNull TextView tvVerifyMethod) {
    this.rootView = rootView;
    this.ivFaceIcon = ivFaceIcon;
    this.ivRightArrow = ivRightArrow;
    this.ivSmsIcon = ivSmsIcon;
    this.llFace = llFace;
    this.llSms = llSms;
    this.main = main;
    this.rlFace = rlFace;
    this.rlSms = rlSms;
    this.titleLayout = titleLayout;
    this.tvOptionTitle = tvOptionTitle;
    this.tvSmsTitle = tvSmsTitle;
    this.tvVerifyMethod = tvVerifyMethod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnbindRealNameStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root stays detached until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnbindRealNameStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater uses parent only to make layout
    // parameters and returns the layout's own root rather than the parent. Attaching is done by
    // hand below, which means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_unbind_real_name_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnbindRealNameStep2Binding bind(@NonNull View rootView) {
    // Before each lookup, id is set to the ID about to be searched, so when a break leaves the
    // labelled block, id names the view that was missing. Java's definite-assignment rule also
    // requires every break to follow such an assignment.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so when several views are
      // missing only the first in this order is reported. findChildViewById searches the
      // descendants of rootView and returns null when none has the ID.
      id = R.id.iv_face_icon;
      ImageView ivFaceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFaceIcon == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.iv_sms_icon;
      ImageView ivSmsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSmsIcon == null) {
        break missingId;
      }

      id = R.id.ll_face;
      LinearLayout llFace = ViewBindings.findChildViewById(rootView, id);
      if (llFace == null) {
        break missingId;
      }

      id = R.id.ll_sms;
      LinearLayout llSms = ViewBindings.findChildViewById(rootView, id);
      if (llSms == null) {
        break missingId;
      }

      // No lookup happens here and id is left unchanged. A root that is not a ConstraintLayout
      // fails with a ClassCastException instead of the missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rl_face;
      RelativeLayout rlFace = ViewBindings.findChildViewById(rootView, id);
      if (rlFace == null) {
        break missingId;
      }

      id = R.id.rl_sms;
      RelativeLayout rlSms = ViewBindings.findChildViewById(rootView, id);
      if (rlSms == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs only after the title view was found; the result replaces the raw view in the
      // constructor call.
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_option_title;
      TextView tvOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionTitle == null) {
        break missingId;
      }

      id = R.id.tv_sms_title;
      TextView tvSmsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsTitle == null) {
        break missingId;
      }

      id = R.id.tv_verify_method;
      TextView tvVerifyMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyMethod == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. rootView and main receive the same
      // root object.
      return new ActivityUnbindRealNameStep2Binding((ConstraintLayout) rootView, ivFaceIcon,
          ivRightArrow, ivSmsIcon, llFace, llSms, main, rlFace, rlSms, binding_titleLayout,
          tvOptionTitle, tvSmsTitle, tvVerifyMethod);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, for example one ending in id/ll_sms when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
