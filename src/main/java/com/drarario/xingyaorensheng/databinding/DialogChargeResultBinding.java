/*
 * Binds the dialog_charge_result layout to typed fields. introduceContent is not searched for like
 * the others: the root view itself fills that field, so getRoot and introduceContent return the
 * same LinearLayout. The other three children, iv_close, iv_result and tv_price, are resolved by
 * ID in bind. Both inflate overloads reach bind, which throws when any of those three is missing.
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

import com.drarario.xingyaorensheng.R;

public final class DialogChargeResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, so changes made through either reference affect one view.
   */
  @NonNull
  public final LinearLayout introduceContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final TextView tvPrice;

  private DialogChargeResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout introduceContent, @NonNull ImageView ivClose,
      @NonNull ImageView ivResult, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.introduceContent = introduceContent;
    this.ivClose = ivClose;
    this.ivResult = ivResult;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChargeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChargeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_charge_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChargeResultBinding bind(@NonNull View rootView) {
    int id;
    // id is first assigned at the first real search, so no break can happen before it holds a
    // value. A missing iv_result, for example, leaves id equal to R.id.iv_result.
    missingId: {
      // The root layout itself is the introduce_content view.
      LinearLayout introduceContent = (LinearLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_result;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // If rootView is not a LinearLayout, the earlier cast for introduceContent already throws
      // ClassCastException before any child is searched.
      return new DialogChargeResultBinding((LinearLayout) rootView, introduceContent, ivClose,
          ivResult, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
