/*
 * Wraps the view tree of the activity_investor_withdraw_verification layout in an object whose
 * public final fields hold its required views, so callers reach them without repeated id lookups.
 * The one-argument inflate calls the three-argument one, which inflates the layout, optionally
 * attaches it and passes the root to bind. bind resolves each id in a fixed order and throws a
 * NullPointerException naming the first one that is absent. It calls the private constructor only
 * after every lookup succeeds, so each field set from a lookup is non-null.
 */
package com.drarario.xingyaorensheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.R$layout;

public final class ActivityInvestorWithdrawVerificationBinding implements ViewBinding {
  /**
   * The same object as main, kept private and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivBankLogo;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llSucceed;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RelativeLayout rlSelectBankcard;

  /**
   * A nested binding built from the title_layout child, so its views are reached through
   * titleLayout rather than through this class.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvMobileTips;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvWithdraw;

  private ActivityInvestorWithdrawVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCode, @NonNull ImageView ivBankLogo, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llSucceed, @NonNull LinearLayout main,
      @NonNull RelativeLayout rlSelectBankcard, @NonNull ViewTitleLayoutBinding titleLayout,
      @NonNull TextView tvBack, @NonNull TextView tvMobileTips, @NonNull TextView tvSendCode,
      @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.ivBankLogo = ivBankLogo;
    this.llMain = llMain;
    this.llSucceed = llSucceed;
    this.main = main;
    this.rlSelectBankcard = rlSelectBankcard;
    this.titleLayout = titleLayout;
    this.tvBack = tvBack;
    this.tvMobileTips = tvMobileTips;
    this.tvSendCode = tvSendCode;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityInvestorWithdrawVerificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvestorWithdrawVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding it. The addView below attaches it only when asked, and it needs a
    // non-null parent.
    View root = inflater.inflate(R$layout.activity_investor_withdraw_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast to LinearLayout throws ClassCastException for any other root type. Each lookup
   * result is also cast to its declared type, so a view with the right id but the wrong class
   * fails the same way.
   */
  @NonNull
  public static ActivityInvestorWithdrawVerificationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id of the view that
      // was not found.
      id = R$id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R$id.iv_bank_logo;
      ImageView ivBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBankLogo == null) {
        break missingId;
      }

      id = R$id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R$id.ll_succeed;
      LinearLayout llSucceed = ViewBindings.findChildViewById(rootView, id);
      if (llSucceed == null) {
        break missingId;
      }

      // main is the root itself, not a child, so it needs no lookup and can never be the missing
      // view. main, rootView and getRoot all refer to one object.
      LinearLayout main = (LinearLayout) rootView;

      id = R$id.rl_select_bankcard;
      RelativeLayout rlSelectBankcard = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectBankcard == null) {
        break missingId;
      }

      id = R$id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

      id = R$id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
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

      id = R$id.tv_withdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      return new ActivityInvestorWithdrawVerificationBinding((LinearLayout) rootView, etCode,
          ivBankLogo, llMain, llSucceed, main, rlSelectBankcard, binding_titleLayout, tvBack,
          tvMobileTips, tvSendCode, tvWithdraw);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry, so a missing tv_withdraw yields "Missing required view with ID: " followed
    // by a name ending in id/tv_withdraw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
