/*
 * Inflates or binds the investor_blankcard_menu layout, whose root must be a LinearLayout holding
 * a child with id ll_deleteBankCard. Both inflate overloads route through bind. bind does the one
 * lookup and either returns the holder or throws an exception naming the missing id.
 */
package com.drarario.xingyaorensheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.R$layout;

public final class InvestorBlankcardMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDeleteBankCard;

  private InvestorBlankcardMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDeleteBankCard) {
    this.rootView = rootView;
    this.llDeleteBankCard = llDeleteBankCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestorBlankcardMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestorBlankcardMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and adding the view by hand keeps attaching optional. With
    // attachToParent true, a null parent would fail on addView.
    View root = inflater.inflate(R$layout.investor_blankcard_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestorBlankcardMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With only one lookup there is a single exit from the label, yet id is still set first so the
    // message below can resolve its resource name.
    missingId: {
      id = R$id.ll_deleteBankCard;
      LinearLayout llDeleteBankCard = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteBankCard == null) {
        break missingId;
      }

      return new InvestorBlankcardMenuBinding((LinearLayout) rootView, llDeleteBankCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
