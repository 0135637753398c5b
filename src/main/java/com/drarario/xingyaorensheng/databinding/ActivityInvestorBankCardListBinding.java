/*
 * Binds the activity_investor_bank_card_list layout, whose root is a LinearLayout, to typed
 * fields. The inflate methods end in bind, which resolves the required children by id in order. It
 * also wraps the title child in its own nested binding, and it throws, naming the first id it
 * could not find.
 */
package com.drarario.xingyaorensheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarario.xingyaorensheng.R;

public final class ActivityInvestorBankCardListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAdd;

  /**
   * This is the root itself, obtained in bind by a cast, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  private ActivityInvestorBankCardListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAdd, @NonNull LinearLayout main, @NonNull RecyclerView recyclerView,
      @NonNull ViewTitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.llAdd = llAdd;
    this.main = main;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvestorBankCardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvestorBankCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done by addView. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_investor_bank_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvestorBankCardListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Checks stop at the first null. With both ll_add and recyclerView absent, only ll_add would
    // be reported.
    missingId: {
      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById does not match the root
      // itself. A root that is not a LinearLayout throws ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested binding, not the raw title view, is what the constructor receives and the
      // titleLayout field exposes.
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

      return new ActivityInvestorBankCardListBinding((LinearLayout) rootView, llAdd, main,
          recyclerView, binding_titleLayout);
    }
    // id still names the failed lookup, and getResourceName turns it into the package:type/name
    // text of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
