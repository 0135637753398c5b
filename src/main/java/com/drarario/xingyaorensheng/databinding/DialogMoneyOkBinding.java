/*
 * Exposes the root ConstraintLayout of dialog_money_ok, together with one LinearLayout and three
 * TextViews, as typed fields. inflate builds the tree and passes it to bind, which checks each
 * child by id and throws on the first absent one. A returned binding therefore has all four
 * children set.
 */
package com.drarario.xingyaorensheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarario.xingyaorensheng.R;

public final class DialogMoneyOkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dialogContent;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView tip;

  /**
   * Bound from id tv_num, which is looked up last; it is reported as missing only when the other
   * three were found.
   */
  @NonNull
  public final TextView tvNum;

  private DialogMoneyOkBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dialogContent, @NonNull TextView ok, @NonNull TextView tip,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.ok = ok;
    this.tip = tip;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoneyOkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoneyOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the inflater returns the layout root; the parent only lends
    // layout params, and addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.dialog_money_ok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoneyOkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dialogContent;
      LinearLayout dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with any other root type throws
      // ClassCastException at this point.
      return new DialogMoneyOkBinding((ConstraintLayout) rootView, dialogContent, ok, tip, tvNum);
    }
    // For a tree lacking ok, id equals R.id.ok at the break, so the message names ok even if tip
    // is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
