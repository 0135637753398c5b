/*
 * Exposes the root LinearLayout of dialog_lock_vip_short_video and its nine children, including a
 * Button, as typed fields. inflate builds the tree and delegates to bind. bind resolves each child
 * by id in declaration order and raises a NullPointerException naming the first absent one. The
 * returned binding holds final references, so it describes only the tree it was built from, and
 * getRoot returns that same root view.
 */
package com.drarario.xingyaorensheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarario.xingyaorensheng.R;

public final class DialogLockVipShortVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout llTip1;

  @NonNull
  public final LinearLayout llTip2;

  /**
   * Typed as Button, so the view with id lock_all must be a Button, or bind fails with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final Button lockAll;

  @NonNull
  public final TextView lockVip;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView title;

  private DialogLockVipShortVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView desc, @NonNull ImageView img, @NonNull LinearLayout llTip1,
      @NonNull LinearLayout llTip2, @NonNull Button lockAll, @NonNull TextView lockVip,
      @NonNull TextView tip1, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.desc = desc;
    this.img = img;
    this.llTip1 = llTip1;
    this.llTip2 = llTip2;
    this.lockAll = lockAll;
    this.lockVip = lockVip;
    this.tip1 = tip1;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static DialogLockVipShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLockVipShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so the layout root, not the
    // parent, reaches bind; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_lock_vip_short_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLockVipShortVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ll_tip1;
      LinearLayout llTip1 = ViewBindings.findChildViewById(rootView, id);
      if (llTip1 == null) {
        break missingId;
      }

      id = R.id.ll_tip2;
      LinearLayout llTip2 = ViewBindings.findChildViewById(rootView, id);
      if (llTip2 == null) {
        break missingId;
      }

      id = R.id.lock_all;
      Button lockAll = ViewBindings.findChildViewById(rootView, id);
      if (lockAll == null) {
        break missingId;
      }

      id = R.id.lock_vip;
      TextView lockVip = ViewBindings.findChildViewById(rootView, id);
      if (lockVip == null) {
        break missingId;
      }

      // tip1 is looked up after seven other children, so it is reported only when all earlier ids
      // were found.
      id = R.id.tip1;
      TextView tip1 = ViewBindings.findChildViewById(rootView, id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogLockVipShortVideoBinding((LinearLayout) rootView, close, desc, img, llTip1,
          llTip2, lockAll, lockVip, tip1, title);
    }
    // getResourceName gives the full package:type/name form, so the message points at the exact
    // missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
