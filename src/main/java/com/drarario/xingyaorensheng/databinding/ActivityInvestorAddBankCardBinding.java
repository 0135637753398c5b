/*
 * Binds the views of the activity_investor_add_bank_card layout to typed fields, so callers can
 * use them without looking each one up. A caller either inflates the layout through one of the
 * inflate methods, both of which end in bind, or passes an already inflated root to bind directly.
 * bind resolves each required child by id in a fixed order and builds the binding only once all of
 * them are found. Otherwise it throws, naming the first id that was not found. The resulting
 * object keeps final references to the root and to every child, so it stays tied to that one view
 * tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarario.xingyaorensheng.R;

/**
 * Every field is set once, by the private constructor, which is called only from bind after each
 * lookup has succeeded.
 */
public final class ActivityInvestorAddBankCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLinearLayout;

  @NonNull
  public final EditText etCardNumber;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etOpenSubBank;

  @NonNull
  public final ImageView ivOpenBank;

  /**
   * This is the same object as rootView, because bind gets it by casting the root rather than by
   * an id lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout rlOpenSubBank;

  @NonNull
  public final RelativeLayout rlSelectBank;

  /**
   * Holds the nested binding built from the title_layout child, not the child view itself.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCode1;

  @NonNull
  public final TextView tvCode2;

  @NonNull
  public final TextView tvCode3;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvOpenBank;

  private ActivityInvestorAddBankCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLinearLayout, @NonNull EditText etCardNumber,
      @NonNull EditText etIdCard, @NonNull EditText etMobile, @NonNull EditText etName,
      @NonNull EditText etOpenSubBank, @NonNull ImageView ivOpenBank,
      @NonNull ConstraintLayout main, @NonNull RelativeLayout rlOpenSubBank,
      @NonNull RelativeLayout rlSelectBank, @NonNull ViewTitleLayoutBinding titleLayout,
      @NonNull TextView tvCode, @NonNull TextView tvCode1, @NonNull TextView tvCode2,
      @NonNull TextView tvCode3, @NonNull TextView tvNextStep, @NonNull TextView tvOpenBank) {
    this.rootView = rootView;
    this.bottomLinearLayout = bottomLinearLayout;
    this.etCardNumber = etCardNumber;
    this.etIdCard = etIdCard;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etOpenSubBank = etOpenSubBank;
    this.ivOpenBank = ivOpenBank;
    this.main = main;
    this.rlOpenSubBank = rlOpenSubBank;
    this.rlSelectBank = rlSelectBank;
    this.titleLayout = titleLayout;
    this.tvCode = tvCode;
    this.tvCode1 = tvCode1;
    this.tvCode2 = tvCode2;
    this.tvCode3 = tvCode3;
    this.tvNextStep = tvNextStep;
    this.tvOpenBank = tvOpenBank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvestorAddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached and gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvestorAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies layout params, and any
    // attaching is done by the addView call below. When attachToParent is true, parent must not be
    // null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_investor_add_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityInvestorAddBankCardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Checks run top to bottom and stop at the first null. If both et_idCard and tv_code were
    // absent, only et_idCard would be reported.
    missingId: {
      id = R.id.bottom_linear_layout;
      LinearLayout bottomLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinearLayout == null) {
        break missingId;
      }

      id = R.id.et_cardNumber;
      EditText etCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCardNumber == null) {
        break missingId;
      }

      id = R.id.et_idCard;
      EditText etIdCard = ViewBindings.findChildViewById(rootView, id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_openSubBank;
      EditText etOpenSubBank = ViewBindings.findChildViewById(rootView, id);
      if (etOpenSubBank == null) {
        break missingId;
      }

      id = R.id.iv_open_bank;
      ImageView ivOpenBank = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenBank == null) {
        break missingId;
      }

      // The root is used for main instead of a lookup, because findChildViewById searches the
      // root's children and not the root itself. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rl_open_sub_bank;
      RelativeLayout rlOpenSubBank = ViewBindings.findChildViewById(rootView, id);
      if (rlOpenSubBank == null) {
        break missingId;
      }

      id = R.id.rl_select_bank;
      RelativeLayout rlSelectBank = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectBank == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The included title view is handed to ViewTitleLayoutBinding.bind, so its own children are
      // resolved there, after title_layout itself has been found.
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_code1;
      TextView tvCode1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode1 == null) {
        break missingId;
      }

      id = R.id.tv_code2;
      TextView tvCode2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode2 == null) {
        break missingId;
      }

      id = R.id.tv_code3;
      TextView tvCode3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode3 == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tv_openBank;
      TextView tvOpenBank = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenBank == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so no constructor argument is null.
      return new ActivityInvestorAddBankCardBinding((ConstraintLayout) rootView,
          bottomLinearLayout, etCardNumber, etIdCard, etMobile, etName, etOpenSubBank, ivOpenBank,
          main, rlOpenSubBank, rlSelectBank, binding_titleLayout, tvCode, tvCode1, tvCode2, tvCode3,
          tvNextStep, tvOpenBank);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
