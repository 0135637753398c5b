/*
 * Binds the activity_investor_withdraw layout so a screen can use the amount field, bank logo,
 * bank-card selector row, title bar and action text views without its own lookups. Inflate builds
 * the tree and calls bind. Bind checks each required child in turn, wraps the included title bar
 * in a ViewTitleLayoutBinding, and either builds the binding or throws a NullPointerException
 * naming the first missing id.
 */
package com.drarario.xingyaorensheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.R$layout;

/**
 * Every field is final and non-null once construction succeeds; main and rootView refer to the
 * same root LinearLayout.
 */
public final class ActivityInvestorWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etWdAmount;

  @NonNull
  public final ImageView ivBankLogo;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RelativeLayout rlSelectBankcard;

  /**
   * A nested binding for the included title bar, so its children are reached through this object
   * rather than through the root.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvOpenBank;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Private; reached only from bind after every lookup has passed.
   */
  private ActivityInvestorWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etWdAmount, @NonNull ImageView ivBankLogo, @NonNull LinearLayout main,
      @NonNull RelativeLayout rlSelectBankcard, @NonNull ViewTitleLayoutBinding titleLayout,
      @NonNull TextView tvAll, @NonNull TextView tvOpenBank, @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.etWdAmount = etWdAmount;
    this.ivBankLogo = ivBankLogo;
    this.main = main;
    this.rlSelectBankcard = rlSelectBankcard;
    this.titleLayout = titleLayout;
    this.tvAll = tvAll;
    this.tvOpenBank = tvOpenBank;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvestorWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvestorWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and the root is attached manually below when
    // requested, so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R$layout.activity_investor_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvestorWithdrawBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Ends only by returning or breaking, so the code after the block runs just for a missing
    // view, with id set to that view's id.
    missingId: {
      id = R$id.et_wdAmount;
      EditText etWdAmount = ViewBindings.findChildViewById(rootView, id);
      if (etWdAmount == null) {
        break missingId;
      }

      id = R$id.iv_bank_logo;
      ImageView ivBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBankLogo == null) {
        break missingId;
      }

      // The root is cast instead of looked up because findChildViewById checks only children. This
      // runs after the two earlier lookups, so a missing et_wdAmount is reported before a root of
      // the wrong type would fail with ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      id = R$id.rl_select_bankcard;
      RelativeLayout rlSelectBankcard = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectBankcard == null) {
        break missingId;
      }

      id = R$id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Binds the title bar's own children; this must happen before the binding is built because
      // the field holds the nested binding, not the raw view.
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

      id = R$id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R$id.tv_openBank;
      TextView tvOpenBank = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenBank == null) {
        break missingId;
      }

      id = R$id.tv_withdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      return new ActivityInvestorWithdrawBinding((LinearLayout) rootView, etWdAmount, ivBankLogo,
          main, rlSelectBankcard, binding_titleLayout, tvAll, tvOpenBank, tvWithdraw);
    }
    // Converts the failing id to its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
