/*
 * Binds the views of the activity_investor_bank_card layout to typed fields for direct use by
 * callers. Both inflate methods end in bind, which can also be called on an already inflated root.
 * bind resolves each required child by id in a fixed order, including a toolbar and its back
 * image, each looked up directly from the root. If any lookup returns null, it throws, naming the
 * first missing id; otherwise it returns a binding holding final references into that one view
 * tree.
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

/**
 * All fields are assigned once, by the private constructor, which bind calls only after every
 * lookup has succeeded.
 */
public final class ActivityInvestorBankCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLinearLayout;

  @NonNull
  public final ImageView ivOpenBank;

  @NonNull
  public final ImageView ivOpenSubBank;

  /**
   * This is the same object as rootView, because bind casts the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout rlOpenBank;

  @NonNull
  public final RelativeLayout rlOpenSubBank;

  @NonNull
  public final RelativeLayout topToolbar;

  @NonNull
  public final ImageView topToolbarBack;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCode1;

  @NonNull
  public final TextView tvCode2;

  @NonNull
  public final TextView tvCode3;

  private ActivityInvestorBankCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLinearLayout, @NonNull ImageView ivOpenBank,
      @NonNull ImageView ivOpenSubBank, @NonNull ConstraintLayout main,
      @NonNull RelativeLayout rlOpenBank, @NonNull RelativeLayout rlOpenSubBank,
      @NonNull RelativeLayout topToolbar, @NonNull ImageView topToolbarBack, @NonNull TextView tvCode,
      @NonNull TextView tvCode1, @NonNull TextView tvCode2, @NonNull TextView tvCode3) {
    this.rootView = rootView;
    this.bottomLinearLayout = bottomLinearLayout;
    this.ivOpenBank = ivOpenBank;
    this.ivOpenSubBank = ivOpenSubBank;
    this.main = main;
    this.rlOpenBank = rlOpenBank;
    this.rlOpenSubBank = rlOpenSubBank;
    this.topToolbar = topToolbar;
    this.topToolbarBack = topToolbarBack;
    this.tvCode = tvCode;
    this.tvCode1 = tvCode1;
    this.tvCode2 = tvCode2;
    this.tvCode3 = tvCode3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind, which is also what main holds.
    return rootView;
  }

  @NonNull
  public static ActivityInvestorBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root comes back detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvestorBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is left to addView.
    // attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_investor_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvestorBankCardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Lookups stop at the first null. If iv_open_sub_bank and tv_code3 were both absent, only
    // iv_open_sub_bank would appear in the exception.
    missingId: {
      id = R.id.bottom_linear_layout;
      LinearLayout bottomLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinearLayout == null) {
        break missingId;
      }

      id = R.id.iv_open_bank;
      ImageView ivOpenBank = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenBank == null) {
        break missingId;
      }

      id = R.id.iv_open_sub_bank;
      ImageView ivOpenSubBank = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenSubBank == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so main is taken from the root by a cast.
      // That cast fails with ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rl_open_bank;
      RelativeLayout rlOpenBank = ViewBindings.findChildViewById(rootView, id);
      if (rlOpenBank == null) {
        break missingId;
      }

      id = R.id.rl_open_sub_bank;
      RelativeLayout rlOpenSubBank = ViewBindings.findChildViewById(rootView, id);
      if (rlOpenSubBank == null) {
        break missingId;
      }

      id = R.id.top_toolbar;
      RelativeLayout topToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topToolbar == null) {
        break missingId;
      }

      id = R.id.top_toolbar_back;
      // Searched from the root like the other ids, not inside topToolbar, so it is found at any
      // depth under the root.
      ImageView topToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (topToolbarBack == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_code1;
      TextView tvCode1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode1 == null) {
        break missingId;
      }

      id = R.id.tv_code2;
      TextView tvCode2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode2 == null) {
        break missingId;
      }

      id = R.id.tv_code3;
      TextView tvCode3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode3 == null) {
        break missingId;
      }

      // Only reached when all eleven lookups found a view, so every argument is non-null.
      return new ActivityInvestorBankCardBinding((ConstraintLayout) rootView, bottomLinearLayout,
          ivOpenBank, ivOpenSubBank, main, rlOpenBank, rlOpenSubBank, topToolbar, topToolbarBack,
          tvCode, tvCode1, tvCode2, tvCode3);
    }
    // id is the one whose lookup just failed, and getResourceName renders it as package:type/name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
