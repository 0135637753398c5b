/*
 * Inflates or binds the investor_withdraw_bank_dialog layout into a holder for a close icon, a
 * RelativeLayout, a RecyclerView and a title TextView. The inflate overloads only create the view
 * tree and optionally add it to a parent. bind performs the four id lookups in field order and
 * calls the private constructor once all are found. A missing view stops binding with a
 * NullPointerException that names its id, so no holder ever has a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.R$layout;

public final class InvestorWithdrawBankDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlCurrent;

  /**
   * This field is typed as RecyclerView, so the layout's rv_bank element must be one. The generic
   * result of findChildViewById is cast at assignment, and a different widget type would throw
   * ClassCastException.
   */
  @NonNull
  public final RecyclerView rvBank;

  @NonNull
  public final TextView tvTitle;

  private InvestorWithdrawBankDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull RelativeLayout rlCurrent, @NonNull RecyclerView rvBank,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rlCurrent = rlCurrent;
    this.rvBank = rvBank;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestorWithdrawBankDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestorWithdrawBankDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. Attaching is done separately, so the root is added at
    // most once.
    View root = inflater.inflate(R$layout.investor_withdraw_bank_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestorWithdrawBankDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order decides the error. If iv_close and rl_current exist but rv_bank does not,
    // id still holds R$id.rv_bank at the break and tv_title is never searched.
    missingId: {
      id = R$id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R$id.rl_current;
      RelativeLayout rlCurrent = ViewBindings.findChildViewById(rootView, id);
      if (rlCurrent == null) {
        break missingId;
      }

      id = R$id.rv_bank;
      RecyclerView rvBank = ViewBindings.findChildViewById(rootView, id);
      if (rvBank == null) {
        break missingId;
      }

      id = R$id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new InvestorWithdrawBankDialogBinding((LinearLayout) rootView, ivClose, rlCurrent,
          rvBank, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
