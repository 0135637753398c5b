/*
 * Inflates or binds the investor_bank_card_item layout and exposes its views as typed final
 * fields. Both inflate overloads end in bind. bind looks up five child views by id in a fixed
 * order, reuses the root LinearLayout as llBlankcardItem, and builds the immutable holder through
 * the private constructor. If any lookup fails, bind throws instead of returning a partial
 * binding, so callers can treat every field as non-null.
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

public final class InvestorBankCardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivMore;

  /**
   * This is the same object as the root view, not a separate child: bind casts the root into both
   * this field and rootView.
   */
  @NonNull
  public final LinearLayout llBlankcardItem;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvOpenBank;

  private InvestorBankCardItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivEye, @NonNull ImageView ivMore, @NonNull LinearLayout llBlankcardItem,
      @NonNull TextView tvCardNumber, @NonNull TextView tvOpenBank) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivEye = ivEye;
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
  public static InvestorBankCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestorBankCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so parent only supplies layout params. The add
    // happens below, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R$layout.investor_bank_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestorBankCardItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the absent view. For example,
    // if iv_cover and iv_eye exist but iv_more does not, iv_more is reported and the later ids go
    // unchecked.
    missingId: {
      id = R$id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R$id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R$id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout fails here
      // with a ClassCastException.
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

      return new InvestorBankCardItemBinding((LinearLayout) rootView, ivCover, ivEye, ivMore,
          llBlankcardItem, tvCardNumber, tvOpenBank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
