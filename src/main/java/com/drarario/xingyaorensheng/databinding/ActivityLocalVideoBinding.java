/*
 * Binds the activity_local_video layout: the inflated root and its required children are looked up
 * once and held in public final fields, so an activity can reach them directly. Either inflate
 * overload leads to bind, which checks each id in order and builds the object only after all of
 * them are found. Otherwise bind throws a NullPointerException naming the missing id. The root is
 * used twice, as getRoot and as activityDetailPlayer.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.R$layout;
import com.drarario.xingyaorensheng.view.VerticalViewPager;

public final class ActivityLocalVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root; bind assigns it by casting rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout activityDetailPlayer;

  @NonNull
  public final FrameLayout fmContent;

  @NonNull
  public final ImageView ivClosead;

  @NonNull
  public final ImageView leftIv;

  @NonNull
  public final TextView leftTitle;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final ConstraintLayout rlBanner;

  /**
   * Looked up under view_pager2. The result must be a VerticalViewPager, or the typed assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final VerticalViewPager viewPager2;

  private ActivityLocalVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityDetailPlayer, @NonNull FrameLayout fmContent,
      @NonNull ImageView ivClosead, @NonNull ImageView leftIv, @NonNull TextView leftTitle,
      @NonNull ImageView rightIv, @NonNull ConstraintLayout rlBanner,
      @NonNull VerticalViewPager viewPager2) {
    this.rootView = rootView;
    this.activityDetailPlayer = activityDetailPlayer;
    this.fmContent = fmContent;
    this.ivClosead = ivClosead;
    this.leftIv = leftIv;
    this.leftTitle = leftTitle;
    this.rightIv = rightIv;
    this.rlBanner = rlBanner;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching.
   */
  @NonNull
  public static ActivityLocalVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails in addView with a NullPointerException. A false
   * value leaves attaching to the caller.
   */
  @NonNull
  public static ActivityLocalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching here means the layout params come from parent,
    // while attachToParent alone decides whether the view is added.
    View root = inflater.inflate(R$layout.activity_local_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child is present.
      ConstraintLayout activityDetailPlayer = (ConstraintLayout) rootView;

      // Each id is stored before its lookup, so the error path after a break reports exactly the
      // view that was absent.
      id = R$id.fmContent;
      FrameLayout fmContent = ViewBindings.findChildViewById(rootView, id);
      if (fmContent == null) {
        break missingId;
      }

      id = R$id.iv_closead;
      ImageView ivClosead = ViewBindings.findChildViewById(rootView, id);
      if (ivClosead == null) {
        break missingId;
      }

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

      id = R$id.rightIv;
      ImageView rightIv = ViewBindings.findChildViewById(rootView, id);
      if (rightIv == null) {
        break missingId;
      }

      id = R$id.rl_banner;
      ConstraintLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R$id.view_pager2;
      VerticalViewPager viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new ActivityLocalVideoBinding((ConstraintLayout) rootView, activityDetailPlayer,
          fmContent, ivClosead, leftIv, leftTitle, rightIv, rlBanner, viewPager2);
    }
    // getResourceName maps the id to a name such as package:id/rl_banner. A layout lacking
    // rl_banner produces "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
