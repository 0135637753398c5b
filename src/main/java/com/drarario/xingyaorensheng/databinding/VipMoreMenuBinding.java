/*
 * Binds a menu layout whose root is also its only exposed view, llMenu. There are no child
 * lookups, so bind fails only on a null root or a root that is not a LinearLayout. inflate
 * inflates unattached, adds the view when asked, then calls bind.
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

public final class VipMoreMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMenu;

  private VipMoreMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMenu) {
    this.rootView = rootView;
    this.llMenu = llMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.vip_more_menu, parent, false);
    // parent must be non-null here when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipMoreMenuBinding bind(@NonNull View rootView) {
    // The casts below accept null, so without this check a null root would produce a binding that
    // holds null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llMenu is the root cast, not a child, so getRoot() and llMenu return the same view.
    LinearLayout llMenu = (LinearLayout) rootView;

    return new VipMoreMenuBinding((LinearLayout) rootView, llMenu);
  }
}
