/*
 * Binds the activity_investment_main layout: a ConstraintLayout root holding image views, a
 * LineChart from the MPAndroidChart library, several LinearLayout rows, a RelativeLayout, text
 * views and a nested title binding. Both inflate overloads create the view tree and pass it to
 * bind. bind resolves each field by id in declaration order and only then calls the private
 * constructor. The object keeps references only and sets no text, chart data or listeners, so
 * callers fill and wire the views afterwards. Unlike the other fields, main is not searched for
 * but is the root itself.
 */
package com.drarario.xingyaorensheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarario.xingyaorensheng.R;
import com.github.mikephil.charting.charts.LineChart;

public final class ActivityInvestmentMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the same object as main, so both names refer to one
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivLikes;

  @NonNull
  public final ImageView ivPaidViews;

  @NonNull
  public final ImageView ivShares;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final ImageView ivViews;

  /**
   * The binding only exposes the chart, so it shows whatever the XML and library defaults give it
   * until a caller supplies data.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout llLikeCount;

  @NonNull
  public final LinearLayout llPaidViewsCount;

  @NonNull
  public final LinearLayout llShareCount;

  @NonNull
  public final LinearLayout llViewsCount;

  @NonNull
  public final LinearLayout llWithdraw;

  /**
   * The root view under a second name, not a separate child; a change made through one is visible
   * through the other.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout rlShortList;

  /**
   * Nested binding over the title view; this layout uses the id title_layout, like the feedback
   * screen.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSettleableRevenue;

  @NonNull
  public final TextView tvSettledRevenue;

  @NonNull
  public final TextView tvTodayRevenue;

  @NonNull
  public final TextView tvTodayViews;

  @NonNull
  public final TextView tvTotalRevenue;

  @NonNull
  public final TextView tvTotalShort;

  @NonNull
  public final TextView tvTotalViews;

  /**
   * Takes the root plus twenty-five children, one per public field, in the order bind resolves
   * them; main and rootView receive the same object.
   */
  private ActivityInvestmentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivLikes, @NonNull ImageView ivPaidViews,
      @NonNull ImageView ivShares, @NonNull ImageView ivTips, @NonNull ImageView ivViews,
      @NonNull LineChart lineChart, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout llLikeCount, @NonNull LinearLayout llPaidViewsCount,
      @NonNull LinearLayout llShareCount, @NonNull LinearLayout llViewsCount,
      @NonNull LinearLayout llWithdraw, @NonNull ConstraintLayout main,
      @NonNull RelativeLayout rlShortList, @NonNull ViewTitleLayoutBinding titleLayout,
      @NonNull TextView tvName, @NonNull TextView tvSettleableRevenue,
      @NonNull TextView tvSettledRevenue, @NonNull TextView tvTodayRevenue,
      @NonNull TextView tvTodayViews, @NonNull TextView tvTotalRevenue,
      @NonNull TextView tvTotalShort, @NonNull TextView tvTotalViews) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivLikes = ivLikes;
    this.ivPaidViews = ivPaidViews;
    this.ivShares = ivShares;
    this.ivTips = ivTips;
    this.ivViews = ivViews;
    this.lineChart = lineChart;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.llLikeCount = llLikeCount;
    this.llPaidViewsCount = llPaidViewsCount;
    this.llShareCount = llShareCount;
    this.llViewsCount = llViewsCount;
    this.llWithdraw = llWithdraw;
    this.main = main;
    this.rlShortList = rlShortList;
    this.titleLayout = titleLayout;
    this.tvName = tvName;
    this.tvSettleableRevenue = tvSettleableRevenue;
    this.tvSettledRevenue = tvSettledRevenue;
    this.tvTodayRevenue = tvTodayRevenue;
    this.tvTodayViews = tvTodayViews;
    this.tvTotalRevenue = tvTotalRevenue;
    this.tvTotalShort = tvTotalShort;
    this.tvTotalViews = tvTotalViews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvestmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: with no parent, the root's layout_width and layout_height from XML are not
    // turned into layout params until the caller attaches getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvestmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater, so the third argument stays
    // false; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_investment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvestmentMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Twenty-four lookups run top to bottom, and the first null ends the block. When several ids
    // are missing, only the earliest in this sequence is named, for example iv_avatar before
    // tv_totalViews. The ids mix snake case and camel case (iv_avatar beside ivLikes), and each
    // must match the XML exactly.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivLikes;
      ImageView ivLikes = ViewBindings.findChildViewById(rootView, id);
      if (ivLikes == null) {
        break missingId;
      }

      id = R.id.ivPaidViews;
      ImageView ivPaidViews = ViewBindings.findChildViewById(rootView, id);
      if (ivPaidViews == null) {
        break missingId;
      }

      id = R.id.ivShares;
      ImageView ivShares = ViewBindings.findChildViewById(rootView, id);
      if (ivShares == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.ivViews;
      ImageView ivViews = ViewBindings.findChildViewById(rootView, id);
      if (ivViews == null) {
        break missingId;
      }

      // The lookup is typed as LineChart; if the element with this id is some other View type, the
      // assignment throws ClassCastException instead of breaking out.
      id = R.id.lineChart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_likeCount;
      LinearLayout llLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (llLikeCount == null) {
        break missingId;
      }

      id = R.id.ll_paidViewsCount;
      LinearLayout llPaidViewsCount = ViewBindings.findChildViewById(rootView, id);
      if (llPaidViewsCount == null) {
        break missingId;
      }

      id = R.id.ll_shareCount;
      LinearLayout llShareCount = ViewBindings.findChildViewById(rootView, id);
      if (llShareCount == null) {
        break missingId;
      }

      id = R.id.ll_viewsCount;
      LinearLayout llViewsCount = ViewBindings.findChildViewById(rootView, id);
      if (llViewsCount == null) {
        break missingId;
      }

      id = R.id.ll_withdraw;
      LinearLayout llWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (llWithdraw == null) {
        break missingId;
      }

      // The root is used directly, since findChildViewById searches only below rootView and could
      // never return it. The cast throws ClassCastException if the top element is not a
      // ConstraintLayout, before any later lookup runs.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rl_short_list;
      RelativeLayout rlShortList = ViewBindings.findChildViewById(rootView, id);
      if (rlShortList == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The title subtree is bound midway through, so anything ViewTitleLayoutBinding.bind throws
      // surfaces before tv_name and the later text views are checked.
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_settleableRevenue;
      TextView tvSettleableRevenue = ViewBindings.findChildViewById(rootView, id);
      if (tvSettleableRevenue == null) {
        break missingId;
      }

      id = R.id.tv_settledRevenue;
      TextView tvSettledRevenue = ViewBindings.findChildViewById(rootView, id);
      if (tvSettledRevenue == null) {
        break missingId;
      }

      id = R.id.tv_todayRevenue;
      TextView tvTodayRevenue = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayRevenue == null) {
        break missingId;
      }

      id = R.id.tv_todayViews;
      TextView tvTodayViews = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayViews == null) {
        break missingId;
      }

      id = R.id.tv_totalRevenue;
      TextView tvTotalRevenue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRevenue == null) {
        break missingId;
      }

      id = R.id.tv_totalShort;
      TextView tvTotalShort = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalShort == null) {
        break missingId;
      }

      id = R.id.tv_totalViews;
      TextView tvTotalViews = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalViews == null) {
        break missingId;
      }

      // rootView is cast again for the root field while main already holds the same cast object,
      // so getRoot() and main return one view.
      return new ActivityInvestmentMainBinding((ConstraintLayout) rootView, ivAvatar, ivLikes,
          ivPaidViews, ivShares, ivTips, ivViews, lineChart, ll1, ll2, llLikeCount,
          llPaidViewsCount, llShareCount, llViewsCount, llWithdraw, main, rlShortList,
          binding_titleLayout, tvName, tvSettleableRevenue, tvSettledRevenue, tvTodayRevenue,
          tvTodayViews, tvTotalRevenue, tvTotalShort, tvTotalViews);
    }
    // Reached only by a break, so id still holds the lookup that just failed; the message carries
    // its full resource name rather than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
