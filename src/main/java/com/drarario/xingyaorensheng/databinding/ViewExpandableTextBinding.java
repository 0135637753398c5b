/*
 * Binds a layout whose root is a LinearLayout holding six required views: four TextViews
 * (btnExpand, btnShrink, txt1, txt2) and two LinearLayouts (llExpand, llShrink). inflate builds
 * the tree and calls bind. bind checks btn_expand, btn_shrink, ll_expand, ll_shrink, txt_1 and
 * txt_2 in that order and throws at the first one that is absent, so a returned binding has all
 * six fields set. Unlike the other bindings in this package, the root type is LinearLayout, so
 * both getRoot and the final cast use that type.
 */
package com.drarario.xingyaorensheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.R$layout;

public final class ViewExpandableTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnExpand;

  @NonNull
  public final TextView btnShrink;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final LinearLayout llShrink;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  private ViewExpandableTextBinding(@NonNull LinearLayout rootView, @NonNull TextView btnExpand,
      @NonNull TextView btnShrink, @NonNull LinearLayout llExpand, @NonNull LinearLayout llShrink,
      @NonNull TextView txt1, @NonNull TextView txt2) {
    this.rootView = rootView;
    this.btnExpand = btnExpand;
    this.btnShrink = btnShrink;
    this.llExpand = llExpand;
    this.llShrink = llShrink;
    this.txt1 = txt1;
    this.txt2 = txt2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExpandableTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExpandableTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below so that the inflated LinearLayout, not parent, is passed
    // to bind; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R$layout.view_expandable_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExpandableTextBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Lookup order sets which id is reported. For example, if ll_expand and txt_2 are both
      // missing, the message names ll_expand, because it is checked first.
      id = R$id.btn_expand;
      TextView btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R$id.btn_shrink;
      TextView btnShrink = ViewBindings.findChildViewById(rootView, id);
      if (btnShrink == null) {
        break missingId;
      }

      id = R$id.ll_expand;
      // This lookup is cast to LinearLayout, so a view with id ll_expand of another class fails
      // with ClassCastException instead of reaching the missing-view path.
      LinearLayout llExpand = ViewBindings.findChildViewById(rootView, id);
      if (llExpand == null) {
        break missingId;
      }

      id = R$id.ll_shrink;
      LinearLayout llShrink = ViewBindings.findChildViewById(rootView, id);
      if (llShrink == null) {
        break missingId;
      }

      id = R$id.txt_1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R$id.txt_2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. Arguments follow constructor order, and
      // btnExpand, btnShrink, txt1 and txt2 all share the TextView type, so a swap among them
      // would still compile.
      return new ViewExpandableTextBinding((LinearLayout) rootView, btnExpand, btnShrink, llExpand,
          llShrink, txt1, txt2);
    }
    // Reached only by a break. The full resource name of the first missing id goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
