/*
 * Binds the controller layout's root ConstraintLayout and its thirty-three required child views to
 * final fields, so callers can reach them without repeated lookups. inflate builds the view tree
 * from the layout resource, optionally adds it to a parent, and then hands the root to bind. bind
 * can also be called directly on a tree that already exists. bind looks up each id in a fixed
 * order and either returns a binding with every field set or throws, so a returned instance never
 * holds a null view.
 */
package com.drarario.xingyaorensheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.R$layout;
import com.drarario.xingyaorensheng.view.DYLoadingView;
import com.drarario.xingyaorensheng.view.widget.ExpandableTextView;

public final class VideoLayoutTiktokControllerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view object bind received, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView beian;

  @NonNull
  public final DYLoadingView dy;

  @NonNull
  public final FrameLayout flSeek;

  @NonNull
  public final FrameLayout fmContent;

  @NonNull
  public final LinearLayout hotLl;

  @NonNull
  public final TextView hotTv;

  @NonNull
  public final ImageView ivClosead;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final FrameLayout llTitle;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final ConstraintLayout rlBanner;

  @NonNull
  public final RelativeLayout rlCollect;

  @NonNull
  public final RelativeLayout rlForward;

  @NonNull
  public final RelativeLayout rlZan;

  @NonNull
  public final ImageView row;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView totleNum;

  @NonNull
  public final TextView tvCollectCount;

  /**
   * Declared with the app's ExpandableTextView type, so the view found under tv_desc must be of
   * that class or bind fails with a cast error.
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

  @NonNull
  public final TextView videoListTitle;

  @NonNull
  public final ImageView videoListTypeIv;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter;
   * the constructor only stores the references.
   */
  private VideoLayoutTiktokControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView beian, @NonNull DYLoadingView dy, @NonNull FrameLayout flSeek,
      @NonNull FrameLayout fmContent, @NonNull LinearLayout hotLl, @NonNull TextView hotTv,
      @NonNull ImageView ivClosead, @NonNull ImageView ivCollect, @NonNull ImageView ivForward,
      @NonNull ImageView ivThumb, @NonNull ImageView ivZan, @NonNull FrameLayout llTitle,
      @NonNull ImageView playBtn, @NonNull ConstraintLayout rlBanner,
      @NonNull RelativeLayout rlCollect, @NonNull RelativeLayout rlForward,
      @NonNull RelativeLayout rlZan, @NonNull ImageView row, @NonNull SeekBar seekBar,
      @NonNull TextView totleNum, @NonNull TextView tvCollectCount, @NonNull ExpandableTextView tvDesc,
      @NonNull TextView tvForwardCount, @NonNull TextView tvMore, @NonNull TextView tvSpeed,
      @NonNull TextView tvTitle, @NonNull TextView tvZanCount, @NonNull TextView type,
      @NonNull TextView type2, @NonNull TextView type3, @NonNull LinearLayout typeLl,
      @NonNull TextView videoListTitle, @NonNull ImageView videoListTypeIv) {
    this.rootView = rootView;
    this.beian = beian;
    this.dy = dy;
    this.flSeek = flSeek;
    this.fmContent = fmContent;
    this.hotLl = hotLl;
    this.hotTv = hotTv;
    this.ivClosead = ivClosead;
    this.ivCollect = ivCollect;
    this.ivForward = ivForward;
    this.ivThumb = ivThumb;
    this.ivZan = ivZan;
    this.llTitle = llTitle;
    this.playBtn = playBtn;
    this.rlBanner = rlBanner;
    this.rlCollect = rlCollect;
    this.rlForward = rlForward;
    this.rlZan = rlZan;
    this.row = row;
    this.seekBar = seekBar;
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
    this.videoListTitle = videoListTitle;
    this.videoListTypeIv = videoListTypeIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLayoutTiktokControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLayoutTiktokControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment even when attachToParent is set, because with true
    // LayoutInflater returns the parent rather than the inflated root, and bind would then search
    // and cast the wrong view. A non-null parent is still used here to build the root's layout
    // params.
    View root = inflater.inflate(R$layout.video_layout_tiktok_controller, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced to add the
    // view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path through inflate ends here, so both overloads apply the same required-view checks.
    return bind(root);
  }

  @NonNull
  public static VideoLayoutTiktokControllerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R$id.beian;
      // findChildViewById searches the views under rootView, not rootView itself. Its result is
      // cast to the declared type, so a view that has this id but a different class fails with
      // ClassCastException instead of yielding null.
      TextView beian = ViewBindings.findChildViewById(rootView, id);
      if (beian == null) {
        break missingId;
      }

      id = R$id.dy;
      DYLoadingView dy = ViewBindings.findChildViewById(rootView, id);
      if (dy == null) {
        break missingId;
      }

      id = R$id.fl_seek;
      FrameLayout flSeek = ViewBindings.findChildViewById(rootView, id);
      if (flSeek == null) {
        break missingId;
      }

      id = R$id.fmContent;
      FrameLayout fmContent = ViewBindings.findChildViewById(rootView, id);
      if (fmContent == null) {
        break missingId;
      }

      id = R$id.hotLl;
      LinearLayout hotLl = ViewBindings.findChildViewById(rootView, id);
      if (hotLl == null) {
        break missingId;
      }

      id = R$id.hotTv;
      TextView hotTv = ViewBindings.findChildViewById(rootView, id);
      if (hotTv == null) {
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

      id = R$id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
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

      id = R$id.play_btn;
      ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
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

      id = R$id.row;
      ImageView row = ViewBindings.findChildViewById(rootView, id);
      if (row == null) {
        break missingId;
      }

      id = R$id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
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

      id = R$id.videoListTitle;
      TextView videoListTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoListTitle == null) {
        break missingId;
      }

      id = R$id.videoListTypeIv;
      ImageView videoListTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (videoListTypeIv == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups succeeded. The cast requires the layout's root
      // to be a ConstraintLayout. Arguments are matched by position, and many share a type, so a
      // swapped pair would still compile.
      return new VideoLayoutTiktokControllerBinding((ConstraintLayout) rootView, beian, dy,
          flSeek, fmContent, hotLl, hotTv, ivClosead, ivCollect, ivForward, ivThumb, ivZan,
          llTitle, playBtn, rlBanner, rlCollect, rlForward, rlZan, row, seekBar, totleNum,
          tvCollectCount, tvDesc, tvForwardCount, tvMore, tvSpeed, tvTitle, tvZanCount, type,
          type2, type3, typeLl, videoListTitle, videoListTypeIv);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly filled binding escapes: the exception replaces the return, and the views already
    // found are discarded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
