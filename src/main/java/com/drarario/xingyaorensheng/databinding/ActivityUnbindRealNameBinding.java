/*
 * Holds the views of the activity_unbind_real_name layout: an EditText etIdno, a TextView etType,
 * two LinearLayouts, a TextView tvGo and a nested ViewTitleLayoutBinding. Both inflate overloads
 * end in bind, which checks each child in order and throws a NullPointerException naming the first
 * missing one. The main field is the ConstraintLayout root itself, so main and getRoot() return
 * the same object.
 */
package com.drarario.xingyaorensheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.R$layout;

public final class ActivityUnbindRealNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etIdno;

  @NonNull
  public final TextView etType;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llNext;

  /**
   * bind assigns this by casting the root, with no id lookup, so it cannot be the view reported as
   * missing.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvGo;

  private ActivityUnbindRealNameBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etIdno,
      @NonNull TextView etType, @NonNull LinearLayout llInput, @NonNull LinearLayout llNext,
      @NonNull ConstraintLayout main, @NonNull ViewTitleLayoutBinding titleLayout,
      @NonNull TextView tvGo) {
    this.rootView = rootView;
    this.etIdno = etIdno;
    this.etType = etType;
    this.llInput = llInput;
    this.llNext = llNext;
    this.main = main;
    this.titleLayout = titleLayout;
    this.tvGo = tvGo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnbindRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent layout params; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnbindRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, which bind needs;
    // attaching follows only when asked, and then parent must be non-null.
    View root = inflater.inflate(R$layout.activity_unbind_real_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnbindRealNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R$id.et_idno;
      EditText etIdno = ViewBindings.findChildViewById(rootView, id);
      if (etIdno == null) {
        break missingId;
      }

      id = R$id.et_type;
      TextView etType = ViewBindings.findChildViewById(rootView, id);
      if (etType == null) {
        break missingId;
      }

      id = R$id.ll_input;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R$id.ll_next;
      LinearLayout llNext = ViewBindings.findChildViewById(rootView, id);
      if (llNext == null) {
        break missingId;
      }

      // No lookup here: main is the root view itself, so id keeps its previous value and this step
      // cannot break out of the block.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // The title bar is found as a plain View and then wrapped in its own binding, which the
      // constructor stores in place of the View.
      id = R$id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

      id = R$id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      return new ActivityUnbindRealNameBinding((ConstraintLayout) rootView, etIdno, etType,
          llInput, llNext, main, binding_titleLayout, tvGo);
    }
    // After any break, id names the failed lookup, for example R$id.tv_go when every earlier view
    // was found; getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
