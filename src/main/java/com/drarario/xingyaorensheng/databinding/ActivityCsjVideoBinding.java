/*
 * Binds the activity_csj_video layout, whose root is a ConstraintLayout, to typed final fields so
 * callers reach each child view without searching for it themselves. Both inflate overloads end in
 * bind, and a root that is already inflated can be passed to bind directly. bind looks up all
 * twenty-five required children in a fixed order and builds the binding only when every one is
 * found. The first absent ID stops the binding with an exception that names it. Beyond these
 * references and the root, an instance holds no state.
 */
package com.drarario.xingyaorensheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.R$layout;
import com.drarario.xingyaorensheng.view.widget.ExpandableTextView;

/**
 * Every field is final and set once in the private constructor, so an instance can only come from
 * bind and never has a null child reference.
 */
public final class ActivityCsjVideoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding contract requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView beian;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final FrameLayout fmContent;

  @NonNull
  public final ImageView ivClosead;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final FrameLayout llTitle;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility applies to the views it
   * references in the layout.
   */
  @NonNull
  public final Group playGroup;

  @NonNull
  public final ConstraintLayout rlBanner;

  @NonNull
  public final RelativeLayout rlCollect;

  @NonNull
  public final RelativeLayout rlForward;

  @NonNull
  public final RelativeLayout rlZan;

  @NonNull
  public final TextView totleNum;

  @NonNull
  public final TextView tvCollectCount;

  /**
   * Declared as the app's ExpandableTextView, so the layout must use that class for tv_desc, or
   * the generic lookup in bind fails with ClassCastException at assignment.
   */
  @NonNull
  public final ExpandableTextView tvDesc;

  @NonNull
  public final TextView tvForwardCount;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZanCount;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView type2;

  @NonNull
  public final TextView type3;

  @NonNull
  public final LinearLayout typeLl;

  /**
   * Only stores references; bind is the sole caller and has already checked each argument for
   * null.
   */
  private ActivityCsjVideoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView beian,
      @NonNull FrameLayout content, @NonNull FrameLayout fmContent, @NonNull ImageView ivClosead,
      @NonNull ImageView ivCollect, @NonNull ImageView ivForward, @NonNull ImageView ivZan,
      @NonNull FrameLayout llTitle, @NonNull Group playGroup,
      @NonNull ConstraintLayout rlBanner, @NonNull RelativeLayout rlCollect,
      @NonNull RelativeLayout rlForward, @NonNull RelativeLayout rlZan,
      @NonNull TextView totleNum, @NonNull TextView tvCollectCount,
      @NonNull ExpandableTextView tvDesc, @NonNull TextView tvForwardCount,
      @NonNull TextView tvMore, @NonNull TextView tvSpeed, @NonNull TextView tvTitle,
      @NonNull TextView tvZanCount, @NonNull TextView type, @NonNull TextView type2,
      @NonNull TextView type3, @NonNull LinearLayout typeLl) {
    this.rootView = rootView;
    this.beian = beian;
    this.content = content;
    this.fmContent = fmContent;
    this.ivClosead = ivClosead;
    this.ivCollect = ivCollect;
    this.ivForward = ivForward;
    this.ivZan = ivZan;
    this.llTitle = llTitle;
    this.playGroup = playGroup;
    this.rlBanner = rlBanner;
    this.rlCollect = rlCollect;
    this.rlForward = rlForward;
    this.rlZan = rlZan;
    this.totleNum = totleNum;
    this.tvCollectCount = tvCollectCount;
    this.tvDesc = tvDesc;
    this.tvForwardCount = tvForwardCount;
    this.tvMore = tvMore;
    this.tvSpeed = tvSpeed;
    this.tvTitle = tvTitle;
    this.tvZanCount = tvZanCount;
    this.type = type;
    this.type2 = type2;
    this.type3 = type3;
    this.typeLl = typeLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup to build LayoutParams from, so the root's
   * layout_ attributes from the XML are not applied.
   */
  @NonNull
  public static ActivityCsjVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCsjVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflating with true would return the parent rather
    // than the layout root, and bind must receive the root; parent here only supplies
    // LayoutParams.
    View root = inflater.inflate(R$layout.activity_csj_video, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCsjVideoBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block, so after a break it still holds the ID that was being
    // looked up, which the error message then names.
    int id;
    // The labelled block serves as an early exit. Each failed lookup breaks past the return, so
    // code after the block runs only on a failure. For example, if beian is found but content is
    // not, id holds R$id.content when the block is left, and the message names that resource.
    missingId: {
      id = R$id.beian;
      // findChildViewById returns null instead of throwing when no view has the ID, and the null
      // checks after each lookup rely on that.
      TextView beian = ViewBindings.findChildViewById(rootView, id);
      if (beian == null) {
        break missingId;
      }

      id = R$id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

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

      id = R$id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R$id.iv_forward;
      ImageView ivForward = ViewBindings.findChildViewById(rootView, id);
      if (ivForward == null) {
        break missingId;
      }

      id = R$id.iv_zan;
      ImageView ivZan = ViewBindings.findChildViewById(rootView, id);
      if (ivZan == null) {
        break missingId;
      }

      id = R$id.ll_title;
      FrameLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R$id.playGroup;
      Group playGroup = ViewBindings.findChildViewById(rootView, id);
      if (playGroup == null) {
        break missingId;
      }

      id = R$id.rl_banner;
      ConstraintLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R$id.rlCollect;
      RelativeLayout rlCollect = ViewBindings.findChildViewById(rootView, id);
      if (rlCollect == null) {
        break missingId;
      }

      id = R$id.rlForward;
      RelativeLayout rlForward = ViewBindings.findChildViewById(rootView, id);
      if (rlForward == null) {
        break missingId;
      }

      id = R$id.rlZan;
      RelativeLayout rlZan = ViewBindings.findChildViewById(rootView, id);
      if (rlZan == null) {
        break missingId;
      }

      id = R$id.totleNum;
      TextView totleNum = ViewBindings.findChildViewById(rootView, id);
      if (totleNum == null) {
        break missingId;
      }

      id = R$id.tv_collect_count;
      TextView tvCollectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectCount == null) {
        break missingId;
      }

      id = R$id.tv_desc;
      ExpandableTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R$id.tv_forward_count;
      TextView tvForwardCount = ViewBindings.findChildViewById(rootView, id);
      if (tvForwardCount == null) {
        break missingId;
      }

      id = R$id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R$id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R$id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R$id.tv_zan_count;
      TextView tvZanCount = ViewBindings.findChildViewById(rootView, id);
      if (tvZanCount == null) {
        break missingId;
      }

      id = R$id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R$id.type2;
      TextView type2 = ViewBindings.findChildViewById(rootView, id);
      if (type2 == null) {
        break missingId;
      }

      id = R$id.type3;
      TextView type3 = ViewBindings.findChildViewById(rootView, id);
      if (type3 == null) {
        break missingId;
      }

      id = R$id.typeLl;
      LinearLayout typeLl = ViewBindings.findChildViewById(rootView, id);
      if (typeLl == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups succeed; the cast requires the layout root to
      // be a ConstraintLayout, or it throws ClassCastException here.
      return new ActivityCsjVideoBinding((ConstraintLayout) rootView, beian, content, fmContent,
          ivClosead, ivCollect, ivForward, ivZan, llTitle, playGroup, rlBanner, rlCollect,
          rlForward, rlZan, totleNum, tvCollectCount, tvDesc, tvForwardCount, tvMore, tvSpeed,
          tvTitle, tvZanCount, type, type2, type3, typeLl);
    }
    // Turns the numeric ID into its full resource name for a readable message; the ID comes from
    // R$id, so it exists in the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
