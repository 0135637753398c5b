/*
 * Inflates or binds the investor_withdraw_bankcand_item layout into a holder for two ImageViews
 * and two TextViews found by id, plus the root LinearLayout. bind runs the lookups in the order
 * iv_cover, iv_more, tv_cardNumber, tv_openBank and builds the holder only if all are present. It
 * matches InvestorBankCardItemBinding except that no iv_eye view is looked up or exposed.
 */
package com.drarario.xingyaorensheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.R$layout;

public final class InvestorWithdrawBankcandItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivMore;

  /**
   * This is the same object as the root view; bind fills it by casting rather than by an id
   * search.
   */
  @NonNull
  public final LinearLayout llBlankcardItem;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvOpenBank;

  private InvestorWithdrawBankcandItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCover, @NonNull ImageView ivMore, @NonNull LinearLayout llBlankcardItem,
      @NonNull TextView tvCardNumber, @NonNull TextView tvOpenBank) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivMore = ivMore;
    this.llBlankcardItem = llBlankcardItem;
    this.tvCardNumber = tvCardNumber;
    this.tvOpenBank = tvOpenBank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestorWithdrawBankcandItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload delegates with a null parent and no attaching, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestorWithdrawBankcandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.investor_withdraw_bankcand_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestorWithdrawBankcandItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R$id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R$id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      // This cast sits between lookups and does not touch id. If the root is a LinearLayout, the
      // next failure still reports a child id. A root of another type throws ClassCastException
      // here.
      LinearLayout llBlankcardItem = (LinearLayout) rootView;

      id = R$id.tv_cardNumber;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R$id.tv_openBank;
      TextView tvOpenBank = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenBank == null) {
        break missingId;
      }

      return new InvestorWithdrawBankcandItemBinding((LinearLayout) rootView, ivCover, ivMore,
          llBlankcardItem, tvCardNumber, tvOpenBank);
    }
    // This is reached only by a break. For example, when tv_openBank is absent, id was last set to
    // R$id.tv_openBank and that name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
