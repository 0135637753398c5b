/*
 * Inflates or binds the investor_withdraw_bankcand_dialog layout into a holder for a close icon, a
 * RecyclerView, a RelativeLayout and a TextView. Both inflate overloads end in bind, which checks
 * the four children in the order iv_close, recyclerView, rl_current, tv_currentText. The
 * constructor is private, so bind is the only way a holder is made, and it is reached only when
 * every lookup succeeded.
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

public final class InvestorWithdrawBankcandDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * This view is found by the id named recyclerView, and the root LinearLayout must contain it for
   * binding to succeed.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlCurrent;

  @NonNull
  public final TextView tvCurrentText;

  private InvestorWithdrawBankcandDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlCurrent, @NonNull TextView tvCurrentText) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.rlCurrent = rlCurrent;
    this.tvCurrentText = tvCurrentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestorWithdrawBankcandDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestorWithdrawBankcandDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, which lets the code below attach the root only when
    // asked.
    View root = inflater.inflate(R$layout.investor_withdraw_bankcand_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestorWithdrawBankcandDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block turns every failed lookup into one jump. When only tv_currentText is
    // absent, the first three lookups succeed and id ends at R$id.tv_currentText.
    missingId: {
      id = R$id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R$id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R$id.rl_current;
      RelativeLayout rlCurrent = ViewBindings.findChildViewById(rootView, id);
      if (rlCurrent == null) {
        break missingId;
      }

      id = R$id.tv_currentText;
      TextView tvCurrentText = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentText == null) {
        break missingId;
      }

      return new InvestorWithdrawBankcandDialogBinding((LinearLayout) rootView, ivClose,
          recyclerView, rlCurrent, tvCurrentText);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the id as declared in the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
