/*
 * Inflates or binds the investor_withdraw_dialog layout into a holder for a Material
 * TextInputLayout and TextInputEditText, a close icon, a RelativeLayout and a TextView. bind
 * checks the five ids in a set order and throws on the first absent one, so the holder exists only
 * when the full tree is present. The two inflate overloads differ only in whether a parent
 * supplies layout params and receives the root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.R$layout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class InvestorWithdrawDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is typed as the Material TextInputEditText, so et_password in the layout must be
   * that class or a subclass.
   */
  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlCurrent;

  /**
   * This is a separate view from etPassword. Both are looked up by their own ids, so each must
   * carry one in the layout.
   */
  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextView tvCurrentText;

  private InvestorWithdrawDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etPassword, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rlCurrent, @NonNull TextInputLayout tilPassword,
      @NonNull TextView tvCurrentText) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.ivClose = ivClose;
    this.rlCurrent = rlCurrent;
    this.tilPassword = tilPassword;
    this.tvCurrentText = tvCurrentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestorWithdrawDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestorWithdrawDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own. The explicit addView below does, and it needs a
    // non-null parent.
    View root = inflater.inflate(R$layout.investor_withdraw_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestorWithdrawDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // et_password is checked before til_password, so if both are missing, only et_password is
    // reported.
    missingId: {
      id = R$id.et_password;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R$id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R$id.rl_current;
      RelativeLayout rlCurrent = ViewBindings.findChildViewById(rootView, id);
      if (rlCurrent == null) {
        break missingId;
      }

      id = R$id.til_password;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R$id.tv_currentText;
      TextView tvCurrentText = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentText == null) {
        break missingId;
      }

      return new InvestorWithdrawDialogBinding((LinearLayout) rootView, etPassword, ivClose,
          rlCurrent, tilPassword, tvCurrentText);
    }
    // This is only reached after a break, with id still holding the failed lookup, such as
    // R$id.tv_currentText when the first four views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
