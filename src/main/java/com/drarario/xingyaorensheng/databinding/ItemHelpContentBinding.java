/*
 * Binds the item_help_content layout, exposing its LinearLayout root, an ImageView, a nested
 * LinearLayout and two TextViews. inflate creates the views and adds them to a parent only when
 * asked. bind then resolves iv_sub, ll_content, sub_title and tv_content in that order. A missing
 * ID stops the search and raises a NullPointerException naming it, so a returned binding never has
 * a null field.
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

import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.R$layout;

public final class ItemHelpContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSub;

  /**
   * A separate child found by ll_content, not the root, even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView tvContent;

  private ItemHelpContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSub,
      @NonNull LinearLayout llContent, @NonNull TextView subTitle, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivSub = ivSub;
    this.llContent = llContent;
    this.subTitle = subTitle;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; attachment is the explicit addView below,
    // which keeps the return value the item root.
    View root = inflater.inflate(R$layout.item_help_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpContentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R$id.iv_sub;
      ImageView ivSub = ViewBindings.findChildViewById(rootView, id);
      if (ivSub == null) {
        break missingId;
      }

      id = R$id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R$id.sub_title;
      // sub_title is resolved third, so if it and tv_content are both absent, the message names
      // sub_title.
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R$id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast only after all four children were found, so a wrong root type surfaces as
      // ClassCastException only in that case.
      return new ItemHelpContentBinding((LinearLayout) rootView, ivSub, llContent, subTitle,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
