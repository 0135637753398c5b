/*
 * Exposes the root ConstraintLayout and the four TextViews of the dialog_lock_short_video layout
 * as typed fields. Both inflate overloads build the tree from that layout and pass it to bind.
 * bind resolves each child by id and throws if any is absent, and it can also be called on a tree
 * inflated elsewhere.
 */
package com.drarario.xingyaorensheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarario.xingyaorensheng.R;

public final class DialogLockShortVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final TextView watch;

  /**
   * Private, so every instance comes from bind after each of the four lookups has returned a
   * non-null view.
   */
  private DialogLockShortVideoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView back,
      @NonNull TextView tip1, @NonNull TextView tip2, @NonNull TextView watch) {
    this.rootView = rootView;
    this.back = back;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.watch = watch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLockShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLockShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the call returns the layout's own root rather
    // than the parent; the parent still supplies layout params, and attaching happens in the next
    // step.
    View root = inflater.inflate(R.layout.dialog_lock_short_video, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLockShortVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.tip1;
      TextView tip1 = ViewBindings.findChildViewById(rootView, id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.tip2;
      TextView tip2 = ViewBindings.findChildViewById(rootView, id);
      if (tip2 == null) {
        break missingId;
      }

      id = R.id.watch;
      TextView watch = ViewBindings.findChildViewById(rootView, id);
      if (watch == null) {
        break missingId;
      }

      return new DialogLockShortVideoBinding((ConstraintLayout) rootView, back, tip1, tip2, watch);
    }
    // id still holds the last id tried, so a tree that has back but lacks tip1 yields the resource
    // name of tip1 in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
