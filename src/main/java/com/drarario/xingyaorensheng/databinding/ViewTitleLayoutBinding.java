/*
 * Holds the views of a title bar: a FrameLayout root, left and right icon and text pairs, left and
 * right titles, and a centre title. inflate passes the inflated root to bind, which checks seven
 * children by id in a fixed order and then builds the instance. flTitle is the root itself, so
 * getRoot and flTitle return the same view.
 */
package com.drarario.xingyaorensheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.R$layout;

public final class ViewTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView leftIv;

  @NonNull
  public final TextView leftTitle;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final TextView title;

  private ViewTitleLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flTitle,
      @NonNull ImageView leftIv, @NonNull TextView leftTitle, @NonNull TextView leftTv,
      @NonNull ImageView rightIv, @NonNull TextView rightTitle, @NonNull TextView rightTv,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.leftIv = leftIv;
    this.leftTitle = leftTitle;
    this.leftTv = leftTv;
    this.rightIv = rightIv;
    this.rightTitle = rightTitle;
    this.rightTv = rightTv;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build LayoutParams from, so the root's
    // own layout attributes are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R$layout.view_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitleLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // flTitle comes from casting the root rather than from a child lookup, so it can never be
      // reported missing. It throws ClassCastException if the root is not a FrameLayout.
      FrameLayout flTitle = (FrameLayout) rootView;

      // Lookups stop at the first absent child, so only one missing id is ever reported, even when
      // several views are absent.
      id = R$id.leftIv;
      ImageView leftIv = ViewBindings.findChildViewById(rootView, id);
      if (leftIv == null) {
        break missingId;
      }

      id = R$id.leftTitle;
      TextView leftTitle = ViewBindings.findChildViewById(rootView, id);
      if (leftTitle == null) {
        break missingId;
      }

      id = R$id.leftTv;
      TextView leftTv = ViewBindings.findChildViewById(rootView, id);
      if (leftTv == null) {
        break missingId;
      }

      id = R$id.rightIv;
      ImageView rightIv = ViewBindings.findChildViewById(rootView, id);
      if (rightIv == null) {
        break missingId;
      }

      id = R$id.rightTitle;
      TextView rightTitle = ViewBindings.findChildViewById(rootView, id);
      if (rightTitle == null) {
        break missingId;
      }

      id = R$id.rightTv;
      TextView rightTv = ViewBindings.findChildViewById(rootView, id);
      if (rightTv == null) {
        break missingId;
      }

      id = R$id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView and flTitle are passed the same object, so both fields share one view.
      return new ViewTitleLayoutBinding((FrameLayout) rootView, flTitle, leftIv, leftTitle, leftTv,
          rightIv, rightTitle, rightTv, title);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
