/*
 * Inflates the investor_withdraw_menu layout and exposes its LinearLayout root plus two nested
 * LinearLayouts found by ID. The inflate overloads create the views and delegate to bind. bind
 * checks ll_blankcard and then ll_withdraw_list, and throws a NullPointerException naming the
 * first ID missing. When both are found it wraps them in a binding whose fields never change.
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

public final class InvestorWithdrawMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBlankcard;

  @NonNull
  public final LinearLayout llWithdrawList;

  private InvestorWithdrawMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBlankcard, @NonNull LinearLayout llWithdrawList) {
    this.rootView = rootView;
    this.llBlankcard = llBlankcard;
    this.llWithdrawList = llWithdrawList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestorWithdrawMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestorWithdrawMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when the caller asks for attachment, so the inflater returns the
    // item view itself. The addView call below then attaches it, while parent still supplies the
    // layout params.
    View root = inflater.inflate(R$layout.investor_withdraw_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestorWithdrawMenuBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R$id.ll_blankcard;
      LinearLayout llBlankcard = ViewBindings.findChildViewById(rootView, id);
      if (llBlankcard == null) {
        break missingId;
      }

      id = R$id.ll_withdraw_list;
      LinearLayout llWithdrawList = ViewBindings.findChildViewById(rootView, id);
      if (llWithdrawList == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed, so a missing child is reported before
      // a wrong root type could raise ClassCastException.
      return new InvestorWithdrawMenuBinding((LinearLayout) rootView, llBlankcard, llWithdrawList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
