/*
 * Wraps the investor_popup layout, whose root LinearLayout is the only view it exposes. Inflating
 * goes through bind, which checks only that the root is non-null and is a LinearLayout.
 */
package com.drarario.xingyaorensheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drarario.xingyaorensheng.R$layout;

public final class InvestorPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private InvestorPopupBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestorPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestorPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.investor_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestorPopupBinding bind(@NonNull View rootView) {
    // No child ids are looked up here, so the only failures are this null check and the cast
    // below. The cast throws ClassCastException for a root of another type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new InvestorPopupBinding((LinearLayout) rootView);
  }
}
