/*
 * Inflates the investor_withdraw_item layout and keeps typed references to its LinearLayout root
 * and four TextViews, so callers do not repeat lookups. Either inflate overload builds the view
 * tree and passes it to bind. bind resolves each child by ID and fails at the first ID not found,
 * and it may also be called directly on a view inflated elsewhere. All references are final and
 * set once in the private constructor.
 */
package com.drarario.xingyaorensheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.R$layout;

public final class InvestorWithdrawItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind takes it from the root itself rather than
   * searching for a child.
   */
  @NonNull
  public final LinearLayout llBankItem;

  @NonNull
  public final TextView tvBankname;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvWdAmount;

  @NonNull
  public final TextView tvWdTime;

  private InvestorWithdrawItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBankItem, @NonNull TextView tvBankname, @NonNull TextView tvStatus,
      @NonNull TextView tvWdAmount, @NonNull TextView tvWdTime) {
    this.rootView = rootView;
    this.llBankItem = llBankItem;
    this.tvBankname = tvBankname;
    this.tvStatus = tvStatus;
    this.tvWdAmount = tvWdAmount;
    this.tvWdTime = tvWdTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestorWithdrawItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestorWithdrawItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params that fit it. Attaching is
    // done separately below, so the returned root is the inflated item and not the parent.
    View root = inflater.inflate(R$layout.investor_withdraw_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestorWithdrawItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      // The root is cast before any child lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when every child is present.
      LinearLayout llBankItem = (LinearLayout) rootView;

      id = R$id.tv_bankname;
      TextView tvBankname = ViewBindings.findChildViewById(rootView, id);
      if (tvBankname == null) {
        break missingId;
      }

      id = R$id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R$id.tv_wd_amount;
      TextView tvWdAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWdAmount == null) {
        break missingId;
      }

      id = R$id.tv_wd_time;
      TextView tvWdTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWdTime == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. Lookups run in field order, so if tv_bankname
      // and tv_status are both absent, the error names tv_bankname.
      return new InvestorWithdrawItemBinding((LinearLayout) rootView, llBankItem, tvBankname,
          tvStatus, tvWdAmount, tvWdTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
