/*
 * Inflates or binds the investor_withdraw_bank_item layout into a holder for an iv_select
 * ImageView, an rl_current RelativeLayout and a tv_bankname TextView. bind searches for the three
 * children by id and reuses the root LinearLayout as llBankItem. Only then does it build the
 * holder, so a missing child throws before any object is created.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.R$layout;

public final class InvestorWithdrawBankItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  /**
   * This refers to the root itself, so it and getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llBankItem;

  @NonNull
  public final RelativeLayout rlCurrent;

  @NonNull
  public final TextView tvBankname;

  private InvestorWithdrawBankItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelect, @NonNull LinearLayout llBankItem,
      @NonNull RelativeLayout rlCurrent, @NonNull TextView tvBankname) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.llBankItem = llBankItem;
    this.rlCurrent = rlCurrent;
    this.tvBankname = tvBankname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestorWithdrawBankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestorWithdrawBankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true, the root is appended
    // to parent afterward, which requires parent to be non-null.
    View root = inflater.inflate(R$layout.investor_withdraw_bank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestorWithdrawBankItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R$id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // This view is taken from the root by a cast instead of an id search, so it can never be the
      // missing view reported below.
      LinearLayout llBankItem = (LinearLayout) rootView;

      id = R$id.rl_current;
      RelativeLayout rlCurrent = ViewBindings.findChildViewById(rootView, id);
      if (rlCurrent == null) {
        break missingId;
      }

      id = R$id.tv_bankname;
      TextView tvBankname = ViewBindings.findChildViewById(rootView, id);
      if (tvBankname == null) {
        break missingId;
      }

      return new InvestorWithdrawBankItemBinding((LinearLayout) rootView, ivSelect, llBankItem,
          rlCurrent, tvBankname);
    }
    // This runs only after a break. The resource name comes from the last id assigned, such as
    // rl_current when iv_select was found but rl_current was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
