/*
 * Holds typed references to the views of the fragment_money layout, so callers reach them through
 * fields instead of repeated ID lookups. Control enters through either inflate overload, which
 * inflates R.layout.fragment_money and hands the new tree to bind, or through bind directly when a
 * view tree already exists. bind looks up each required ID under the given root and stops at the
 * first one that is absent; otherwise it passes every view it found to the private constructor.
 * The resulting object never changes: its fields are final, set once, and all of them point into
 * the single tree returned by getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarario.xingyaorensheng.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The constructor is
 * private, so an instance can only come from bind, which means every field has already passed
 * bind's null check.
 */
public final class FragmentMoneyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names follow the view IDs, with an ID such as btn_invite becoming btnInvite. This one
   * keeps its leading capital because its ID, R.id.WatchShortVideoExtraTip, already starts with
   * one.
   */
  @NonNull
  public final TextView WatchShortVideoExtraTip;

  @NonNull
  public final ConstraintLayout adVideoTasksLl;

  @NonNull
  public final TextView btnInvite;

  @NonNull
  public final TextView coinTip;

  @NonNull
  public final RecyclerView dayList;

  @NonNull
  public final ConstraintLayout dayLl;

  @NonNull
  public final TextView daySignin;

  @NonNull
  public final TextView dayTip;

  @NonNull
  public final TextView dayTitle;

  @NonNull
  public final ConstraintLayout eatTasksLl;

  @NonNull
  public final RecyclerView foodList;

  @NonNull
  public final TextView foodTip;

  @NonNull
  public final TextView foodTitle;

  @NonNull
  public final TextView foodTotleNum;

  @NonNull
  public final TextView getBeforeFood;

  @NonNull
  public final TextView getFood;

  @NonNull
  public final TextView gotoWatchAd;

  @NonNull
  public final ImageView ivInviteTip1;

  /**
   * Bound from R.id.iv_watchShort_money. Underscores are dropped and the letter after each is
   * capitalised, while capitals already in the ID are kept, which is why watchShort appears
   * unchanged inside the field name.
   */
  @NonNull
  public final ImageView ivWatchShortMoney;

  @NonNull
  public final ImageView ivWeekTip1;

  @NonNull
  public final LinearLayout llDayTop;

  @NonNull
  public final ConstraintLayout llInvite;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llWeekTop;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAddNum;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvInviteTip1;

  @NonNull
  public final TextView tvRule3;

  @NonNull
  public final TextView tvWeekTip1;

  @NonNull
  public final TextView tvWeekTip2;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final RecyclerView videoList;

  @NonNull
  public final ConstraintLayout videoTasksLl;

  @NonNull
  public final TextView videoTip;

  @NonNull
  public final TextView videoTitle;

  @NonNull
  public final TextView videoTotleNum;

  @NonNull
  public final TextView watchAdExtraTip;

  @NonNull
  public final RecyclerView watchAdList;

  @NonNull
  public final TextView watchAdTip;

  @NonNull
  public final TextView watchAdTitle;

  @NonNull
  public final TextView watchAdTotleNum;

  @NonNull
  public final RecyclerView watchShortVideoList;

  @NonNull
  public final ConstraintLayout watchShortVideoTasksLl;

  @NonNull
  public final TextView watchShortVideoTip;

  @NonNull
  public final TextView watchShortVideoTitle;

  @NonNull
  public final TextView watchShortVideoTotle;

  @NonNull
  public final TextView watchShortVideoTotleNum;

  @NonNull
  public final RecyclerView weekList;

  @NonNull
  public final ConstraintLayout weekLl;

  @NonNull
  public final TextView weekSignin;

  @NonNull
  public final TextView weekTip;

  @NonNull
  public final TextView weekTitle;

  /**
   * Takes one argument per field, in declaration order, and bind is its only caller, passing them
   * by position. Adding, removing or reordering a view means changing the parameter list, the
   * assignments and the call in bind together. Otherwise views can land in the wrong fields, and
   * neighbouring parameters of the same type, such as two TextViews, would still compile.
   */
  private FragmentMoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView WatchShortVideoExtraTip, @NonNull ConstraintLayout adVideoTasksLl,
      @NonNull TextView btnInvite, @NonNull TextView coinTip, @NonNull RecyclerView dayList,
      @NonNull ConstraintLayout dayLl, @NonNull TextView daySignin, @NonNull TextView dayTip,
      @NonNull TextView dayTitle, @NonNull ConstraintLayout eatTasksLl,
      @NonNull RecyclerView foodList, @NonNull TextView foodTip, @NonNull TextView foodTitle,
      @NonNull TextView foodTotleNum, @NonNull TextView getBeforeFood, @NonNull TextView getFood,
      @NonNull TextView gotoWatchAd, @NonNull ImageView ivInviteTip1,
      @NonNull ImageView ivWatchShortMoney, @NonNull ImageView ivWeekTip1,
      @NonNull LinearLayout llDayTop, @NonNull ConstraintLayout llInvite,
      @NonNull LinearLayout llTop, @NonNull LinearLayout llWeekTop,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvAddNum, @NonNull TextView tvCoin,
      @NonNull TextView tvInviteTip1, @NonNull TextView tvRule3, @NonNull TextView tvWeekTip1,
      @NonNull TextView tvWeekTip2, @NonNull TextView tvWithdraw, @NonNull RecyclerView videoList,
      @NonNull ConstraintLayout videoTasksLl, @NonNull TextView videoTip,
      @NonNull TextView videoTitle, @NonNull TextView videoTotleNum,
      @NonNull TextView watchAdExtraTip, @NonNull RecyclerView watchAdList,
      @NonNull TextView watchAdTip, @NonNull TextView watchAdTitle,
      @NonNull TextView watchAdTotleNum, @NonNull RecyclerView watchShortVideoList,
      @NonNull ConstraintLayout watchShortVideoTasksLl, @NonNull TextView watchShortVideoTip,
      @NonNull TextView watchShortVideoTitle, @NonNull TextView watchShortVideoTotle,
      @NonNull TextView watchShortVideoTotleNum, @NonNull RecyclerView weekList,
      @NonNull ConstraintLayout weekLl, @NonNull TextView weekSignin, @NonNull TextView weekTip,
      @NonNull TextView weekTitle) {
    // Plain assignments with no checks; the non-null guarantee comes from bind having tested every
    // view before calling.
    this.rootView = rootView;
    this.WatchShortVideoExtraTip = WatchShortVideoExtraTip;
    this.adVideoTasksLl = adVideoTasksLl;
    this.btnInvite = btnInvite;
    this.coinTip = coinTip;
    this.dayList = dayList;
    this.dayLl = dayLl;
    this.daySignin = daySignin;
    this.dayTip = dayTip;
    this.dayTitle = dayTitle;
    this.eatTasksLl = eatTasksLl;
    this.foodList = foodList;
    this.foodTip = foodTip;
    this.foodTitle = foodTitle;
    this.foodTotleNum = foodTotleNum;
    this.getBeforeFood = getBeforeFood;
    this.getFood = getFood;
    this.gotoWatchAd = gotoWatchAd;
    this.ivInviteTip1 = ivInviteTip1;
    this.ivWatchShortMoney = ivWatchShortMoney;
    this.ivWeekTip1 = ivWeekTip1;
    this.llDayTop = llDayTop;
    this.llInvite = llInvite;
    this.llTop = llTop;
    this.llWeekTop = llWeekTop;
    this.scrollView = scrollView;
    this.tvAddNum = tvAddNum;
    this.tvCoin = tvCoin;
    this.tvInviteTip1 = tvInviteTip1;
    this.tvRule3 = tvRule3;
    this.tvWeekTip1 = tvWeekTip1;
    this.tvWeekTip2 = tvWeekTip2;
    this.tvWithdraw = tvWithdraw;
    this.videoList = videoList;
    this.videoTasksLl = videoTasksLl;
    this.videoTip = videoTip;
    this.videoTitle = videoTitle;
    this.videoTotleNum = videoTotleNum;
    this.watchAdExtraTip = watchAdExtraTip;
    this.watchAdList = watchAdList;
    this.watchAdTip = watchAdTip;
    this.watchAdTitle = watchAdTitle;
    this.watchAdTotleNum = watchAdTotleNum;
    this.watchShortVideoList = watchShortVideoList;
    this.watchShortVideoTasksLl = watchShortVideoTasksLl;
    this.watchShortVideoTip = watchShortVideoTip;
    this.watchShortVideoTitle = watchShortVideoTitle;
    this.watchShortVideoTotle = watchShortVideoTotle;
    this.watchShortVideoTotleNum = watchShortVideoTotleNum;
    this.weekList = weekList;
    this.weekLl = weekLl;
    this.weekSignin = weekSignin;
    this.weekTip = weekTip;
    this.weekTitle = weekTitle;
  }

  /**
   * Returns the same ConstraintLayout that was handed to bind, so repeated calls give one
   * instance. After the one-argument inflate, this view belongs to no parent, and the caller must
   * place it in a hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with a null parent and no attaching. With no parent,
   * LayoutInflater has no container for which to build the root's layout parameters.
   */
  @NonNull
  public static FragmentMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false as the attach flag even when attachToParent is true. The inflater then still
    // uses parent to build the root's layout parameters but returns the new root itself rather
    // than parent, so bind receives the right view; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_money, parent, false);
    // attachToParent true requires a non-null parent. With parent null and the flag set, addView
    // is called on null and a NullPointerException is thrown before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so if a required view is missing, the exception from bind
    // comes while the new root is already inside parent.
    return bind(root);
  }

  /**
   * Looks up every required view under rootView in a fixed sequence and returns a binding only if
   * all of them are found. It accepts any tree, not only one produced by inflate, so a view
   * obtained another way can be bound as well.
   */
  @NonNull
  public static FragmentMoneyBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. It is declared outside the labelled block so that,
    // after a break, it still names the view that was not found.
    int id;
    // Labelled block used as a forward jump. Each failed lookup runs break missingId, which skips
    // the remaining lookups and the return and lands on the error path after the block. Only a run
    // where every view is present reaches the return inside.
    missingId: {
      // Lookups follow the field declaration order, which is sorted with capitals before
      // lower-case letters, so WatchShortVideoExtraTip is checked first and weekTitle last.
      id = R.id.WatchShortVideoExtraTip;
      // ViewBindings.findChildViewById returns null when no view with the ID exists under
      // rootView. The result is assigned straight to TextView, so a view with this ID but an
      // incompatible type throws ClassCastException here instead of reaching the null check.
      TextView WatchShortVideoExtraTip = ViewBindings.findChildViewById(rootView, id);
      if (WatchShortVideoExtraTip == null) {
        break missingId;
      }

      id = R.id.adVideoTasksLl;
      ConstraintLayout adVideoTasksLl = ViewBindings.findChildViewById(rootView, id);
      if (adVideoTasksLl == null) {
        break missingId;
      }

      // Lookups stop at the first miss, so when several IDs are absent only the earliest in this
      // sequence is reported. Here the resource ID is btn_invite although the field is btnInvite,
      // which matters when searching the layout for a name taken from an error message.
      id = R.id.btn_invite;
      TextView btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.coinTip;
      TextView coinTip = ViewBindings.findChildViewById(rootView, id);
      if (coinTip == null) {
        break missingId;
      }

      id = R.id.dayList;
      RecyclerView dayList = ViewBindings.findChildViewById(rootView, id);
      if (dayList == null) {
        break missingId;
      }

      id = R.id.dayLl;
      ConstraintLayout dayLl = ViewBindings.findChildViewById(rootView, id);
      if (dayLl == null) {
        break missingId;
      }

      id = R.id.daySignin;
      TextView daySignin = ViewBindings.findChildViewById(rootView, id);
      if (daySignin == null) {
        break missingId;
      }

      id = R.id.dayTip;
      TextView dayTip = ViewBindings.findChildViewById(rootView, id);
      if (dayTip == null) {
        break missingId;
      }

      id = R.id.dayTitle;
      TextView dayTitle = ViewBindings.findChildViewById(rootView, id);
      if (dayTitle == null) {
        break missingId;
      }

      id = R.id.eatTasksLl;
      ConstraintLayout eatTasksLl = ViewBindings.findChildViewById(rootView, id);
      if (eatTasksLl == null) {
        break missingId;
      }

      id = R.id.foodList;
      RecyclerView foodList = ViewBindings.findChildViewById(rootView, id);
      if (foodList == null) {
        break missingId;
      }

      id = R.id.foodTip;
      TextView foodTip = ViewBindings.findChildViewById(rootView, id);
      if (foodTip == null) {
        break missingId;
      }

      id = R.id.foodTitle;
      TextView foodTitle = ViewBindings.findChildViewById(rootView, id);
      if (foodTitle == null) {
        break missingId;
      }

      id = R.id.foodTotleNum;
      TextView foodTotleNum = ViewBindings.findChildViewById(rootView, id);
      if (foodTotleNum == null) {
        break missingId;
      }

      id = R.id.getBeforeFood;
      TextView getBeforeFood = ViewBindings.findChildViewById(rootView, id);
      if (getBeforeFood == null) {
        break missingId;
      }

      id = R.id.getFood;
      TextView getFood = ViewBindings.findChildViewById(rootView, id);
      if (getFood == null) {
        break missingId;
      }

      id = R.id.gotoWatchAd;
      TextView gotoWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (gotoWatchAd == null) {
        break missingId;
      }

      id = R.id.iv_invite_tip1;
      ImageView ivInviteTip1 = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteTip1 == null) {
        break missingId;
      }

      id = R.id.iv_watchShort_money;
      ImageView ivWatchShortMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchShortMoney == null) {
        break missingId;
      }

      id = R.id.iv_week_tip1;
      ImageView ivWeekTip1 = ViewBindings.findChildViewById(rootView, id);
      if (ivWeekTip1 == null) {
        break missingId;
      }

      id = R.id.ll_day_top;
      LinearLayout llDayTop = ViewBindings.findChildViewById(rootView, id);
      if (llDayTop == null) {
        break missingId;
      }

      id = R.id.ll_invite;
      ConstraintLayout llInvite = ViewBindings.findChildViewById(rootView, id);
      if (llInvite == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_week_top;
      LinearLayout llWeekTop = ViewBindings.findChildViewById(rootView, id);
      if (llWeekTop == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_add_num;
      TextView tvAddNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNum == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_invite_tip1;
      TextView tvInviteTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteTip1 == null) {
        break missingId;
      }

      id = R.id.tv_rule3;
      TextView tvRule3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRule3 == null) {
        break missingId;
      }

      id = R.id.tv_week_tip1;
      TextView tvWeekTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekTip1 == null) {
        break missingId;
      }

      id = R.id.tv_week_tip2;
      TextView tvWeekTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekTip2 == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.videoList;
      RecyclerView videoList = ViewBindings.findChildViewById(rootView, id);
      if (videoList == null) {
        break missingId;
      }

      id = R.id.videoTasksLl;
      ConstraintLayout videoTasksLl = ViewBindings.findChildViewById(rootView, id);
      if (videoTasksLl == null) {
        break missingId;
      }

      id = R.id.videoTip;
      TextView videoTip = ViewBindings.findChildViewById(rootView, id);
      if (videoTip == null) {
        break missingId;
      }

      id = R.id.videoTitle;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      id = R.id.videoTotleNum;
      TextView videoTotleNum = ViewBindings.findChildViewById(rootView, id);
      if (videoTotleNum == null) {
        break missingId;
      }

      id = R.id.watchAdExtraTip;
      TextView watchAdExtraTip = ViewBindings.findChildViewById(rootView, id);
      if (watchAdExtraTip == null) {
        break missingId;
      }

      id = R.id.watchAdList;
      RecyclerView watchAdList = ViewBindings.findChildViewById(rootView, id);
      if (watchAdList == null) {
        break missingId;
      }

      id = R.id.watchAdTip;
      TextView watchAdTip = ViewBindings.findChildViewById(rootView, id);
      if (watchAdTip == null) {
        break missingId;
      }

      id = R.id.watchAdTitle;
      TextView watchAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (watchAdTitle == null) {
        break missingId;
      }

      id = R.id.watchAdTotleNum;
      TextView watchAdTotleNum = ViewBindings.findChildViewById(rootView, id);
      if (watchAdTotleNum == null) {
        break missingId;
      }

      id = R.id.watchShortVideoList;
      RecyclerView watchShortVideoList = ViewBindings.findChildViewById(rootView, id);
      if (watchShortVideoList == null) {
        break missingId;
      }

      id = R.id.watchShortVideoTasksLl;
      ConstraintLayout watchShortVideoTasksLl = ViewBindings.findChildViewById(rootView, id);
      if (watchShortVideoTasksLl == null) {
        break missingId;
      }

      id = R.id.watchShortVideoTip;
      TextView watchShortVideoTip = ViewBindings.findChildViewById(rootView, id);
      if (watchShortVideoTip == null) {
        break missingId;
      }

      id = R.id.watchShortVideoTitle;
      TextView watchShortVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (watchShortVideoTitle == null) {
        break missingId;
      }

      id = R.id.watchShortVideoTotle;
      TextView watchShortVideoTotle = ViewBindings.findChildViewById(rootView, id);
      if (watchShortVideoTotle == null) {
        break missingId;
      }

      id = R.id.watchShortVideoTotleNum;
      TextView watchShortVideoTotleNum = ViewBindings.findChildViewById(rootView, id);
      if (watchShortVideoTotleNum == null) {
        break missingId;
      }

      id = R.id.weekList;
      RecyclerView weekList = ViewBindings.findChildViewById(rootView, id);
      if (weekList == null) {
        break missingId;
      }

      id = R.id.weekLl;
      ConstraintLayout weekLl = ViewBindings.findChildViewById(rootView, id);
      if (weekLl == null) {
        break missingId;
      }

      id = R.id.weekSignin;
      TextView weekSignin = ViewBindings.findChildViewById(rootView, id);
      if (weekSignin == null) {
        break missingId;
      }

      id = R.id.weekTip;
      TextView weekTip = ViewBindings.findChildViewById(rootView, id);
      if (weekTip == null) {
        break missingId;
      }

      id = R.id.weekTitle;
      TextView weekTitle = ViewBindings.findChildViewById(rootView, id);
      if (weekTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so every argument is non-null, and the arguments
      // must match the constructor's parameter order exactly. The cast is the only check made on
      // the root itself: it throws ClassCastException if the view passed in is not a
      // ConstraintLayout.
      return new FragmentMoneyBinding((ConstraintLayout) rootView, WatchShortVideoExtraTip,
          adVideoTasksLl, btnInvite, coinTip, dayList, dayLl, daySignin, dayTip, dayTitle,
          eatTasksLl, foodList, foodTip, foodTitle, foodTotleNum, getBeforeFood, getFood, gotoWatchAd,
          ivInviteTip1, ivWatchShortMoney, ivWeekTip1, llDayTop, llInvite, llTop, llWeekTop, scrollView,
          tvAddNum, tvCoin, tvInviteTip1, tvRule3, tvWeekTip1, tvWeekTip2, tvWithdraw, videoList,
          videoTasksLl, videoTip, videoTitle, videoTotleNum, watchAdExtraTip, watchAdList, watchAdTip,
          watchAdTitle, watchAdTotleNum, watchShortVideoList, watchShortVideoTasksLl, watchShortVideoTip,
          watchShortVideoTitle, watchShortVideoTotle, watchShortVideoTotleNum, weekList, weekLl,
          weekSignin, weekTip, weekTitle);
    }
    // Reached only through a break. Resources.getResourceName turns the numeric ID back into its
    // package:type/entry form. For example, if the view for btnInvite is missing, id still holds
    // R.id.btn_invite and the message reads "Missing required view with ID: " followed by the
    // resource package and ":id/btn_invite".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partly filled binding, so no caller ever sees a binding with a
    // null field. The exception is unchecked, so bind declares nothing and callers are not forced
    // to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
