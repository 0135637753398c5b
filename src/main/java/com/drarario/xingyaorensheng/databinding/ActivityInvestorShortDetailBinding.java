/*
 * Lets a screen reach the views of the activity_investor_short_detail layout through typed fields
 * instead of looking each one up by hand. The inflate overloads build the view tree and pass its
 * root to bind. Bind looks up every required child by id in a fixed order, wraps the included
 * title bar in its own binding, and hands everything to the private constructor. If any required
 * view is absent, no binding is created and a NullPointerException names the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.R$layout;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Holds one final reference per required view, all set once in the constructor, so a binding
 * always describes the tree it was built from and must be rebuilt if the layout is inflated again.
 */
public final class ActivityInvestorShortDetailBinding implements ViewBinding {
  /**
   * The tree's top view, returned by getRoot; it is the same object as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LineChart dataLineChart;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivLikes;

  @NonNull
  public final ImageView ivPaidViews;

  @NonNull
  public final ImageView ivShares;

  @NonNull
  public final ImageView ivViews;

  @NonNull
  public final LinearLayout llLikes;

  @NonNull
  public final LinearLayout llPaidViews;

  @NonNull
  public final LinearLayout llShares;

  @NonNull
  public final LinearLayout llViewsCount;

  /**
   * Not a separate child: bind casts the root itself into this field, so changes made through main
   * or getRoot affect one and the same view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LineChart revenuLineChart;

  /**
   * A nested binding rather than a plain View, so the title bar's own children are reached through
   * this field.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvDirector;

  @NonNull
  public final TextView tvFilingDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPutOnTime;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTodayRevenue;

  @NonNull
  public final TextView tvTodayViews;

  @NonNull
  public final TextView tvTotalRevenue;

  @NonNull
  public final TextView tvTotalViews;

  /**
   * Private so that instances come only from bind, which has already checked that every view
   * exists.
   */
  private ActivityInvestorShortDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineChart dataLineChart, @NonNull ImageView ivCover, @NonNull ImageView ivLikes,
      @NonNull ImageView ivPaidViews, @NonNull ImageView ivShares, @NonNull ImageView ivViews,
      @NonNull LinearLayout llLikes, @NonNull LinearLayout llPaidViews,
      @NonNull LinearLayout llShares, @NonNull LinearLayout llViewsCount,
      @NonNull ConstraintLayout main, @NonNull LineChart revenuLineChart,
      @NonNull ViewTitleLayoutBinding titleLayout, @NonNull TextView tvDirector,
      @NonNull TextView tvFilingDate, @NonNull TextView tvName, @NonNull TextView tvPutOnTime,
      @NonNull TextView tvStar, @NonNull TextView tvStartDate, @NonNull TextView tvTodayRevenue,
      @NonNull TextView tvTodayViews, @NonNull TextView tvTotalRevenue,
      @NonNull TextView tvTotalViews) {
    this.rootView = rootView;
    this.dataLineChart = dataLineChart;
    this.ivCover = ivCover;
    this.ivLikes = ivLikes;
    this.ivPaidViews = ivPaidViews;
    this.ivShares = ivShares;
    this.ivViews = ivViews;
    this.llLikes = llLikes;
    this.llPaidViews = llPaidViews;
    this.llShares = llShares;
    this.llViewsCount = llViewsCount;
    this.main = main;
    this.revenuLineChart = revenuLineChart;
    this.titleLayout = titleLayout;
    this.tvDirector = tvDirector;
    this.tvFilingDate = tvFilingDate;
    this.tvName = tvName;
    this.tvPutOnTime = tvPutOnTime;
    this.tvStar = tvStar;
    this.tvStartDate = tvStartDate;
    this.tvTodayRevenue = tvTodayRevenue;
    this.tvTodayViews = tvTodayViews;
    this.tvTotalRevenue = tvTotalRevenue;
    this.tvTotalViews = tvTotalViews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvestorShortDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvestorShortDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attachment is forced off
    // here so that the root itself is returned. It is added below only on request, and with
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R$layout.activity_investor_short_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a view inflated from this layout. Lookups run in the order written and the first
   * missing one stops the search, so if both iv_cover and tv_name are absent, only iv_cover is
   * reported.
   */
  @NonNull
  public static ActivityInvestorShortDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The block always either returns or breaks, so the code after it runs only when a view is
    // missing, with id holding that view's resource id.
    missingId: {
      id = R$id.dataLineChart;
      LineChart dataLineChart = ViewBindings.findChildViewById(rootView, id);
      if (dataLineChart == null) {
        break missingId;
      }

      id = R$id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R$id.iv_likes;
      ImageView ivLikes = ViewBindings.findChildViewById(rootView, id);
      if (ivLikes == null) {
        break missingId;
      }

      id = R$id.iv_paid_views;
      ImageView ivPaidViews = ViewBindings.findChildViewById(rootView, id);
      if (ivPaidViews == null) {
        break missingId;
      }

      id = R$id.iv_shares;
      ImageView ivShares = ViewBindings.findChildViewById(rootView, id);
      if (ivShares == null) {
        break missingId;
      }

      id = R$id.iv_views;
      ImageView ivViews = ViewBindings.findChildViewById(rootView, id);
      if (ivViews == null) {
        break missingId;
      }

      id = R$id.ll_likes;
      LinearLayout llLikes = ViewBindings.findChildViewById(rootView, id);
      if (llLikes == null) {
        break missingId;
      }

      id = R$id.ll_paid_views;
      LinearLayout llPaidViews = ViewBindings.findChildViewById(rootView, id);
      if (llPaidViews == null) {
        break missingId;
      }

      id = R$id.ll_shares;
      LinearLayout llShares = ViewBindings.findChildViewById(rootView, id);
      if (llShares == null) {
        break missingId;
      }

      id = R$id.ll_viewsCount;
      LinearLayout llViewsCount = ViewBindings.findChildViewById(rootView, id);
      if (llViewsCount == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById searches only the root's
      // children. A root of another type throws ClassCastException here, but only after the ten
      // earlier lookups have succeeded.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R$id.revenuLineChart;
      LineChart revenuLineChart = ViewBindings.findChildViewById(rootView, id);
      if (revenuLineChart == null) {
        break missingId;
      }

      id = R$id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Binds the included title bar's children before the remaining text views are checked.
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

      id = R$id.tv_director;
      TextView tvDirector = ViewBindings.findChildViewById(rootView, id);
      if (tvDirector == null) {
        break missingId;
      }

      id = R$id.tv_filing_date;
      TextView tvFilingDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFilingDate == null) {
        break missingId;
      }

      id = R$id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R$id.tv_putOnTime;
      TextView tvPutOnTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPutOnTime == null) {
        break missingId;
      }

      id = R$id.tv_star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R$id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R$id.tv_todayRevenue;
      TextView tvTodayRevenue = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayRevenue == null) {
        break missingId;
      }

      id = R$id.tv_todayViews;
      TextView tvTodayViews = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayViews == null) {
        break missingId;
      }

      id = R$id.tv_totalRevenue;
      TextView tvTotalRevenue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRevenue == null) {
        break missingId;
      }

      id = R$id.tv_totalViews;
      TextView tvTotalViews = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalViews == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so rootView and main hold the same
      // reference.
      return new ActivityInvestorShortDetailBinding((ConstraintLayout) rootView, dataLineChart,
          ivCover, ivLikes, ivPaidViews, ivShares, ivViews, llLikes, llPaidViews, llShares,
          llViewsCount, main, revenuLineChart, binding_titleLayout, tvDirector, tvFilingDate,
          tvName, tvPutOnTime, tvStar, tvStartDate, tvTodayRevenue, tvTodayViews, tvTotalRevenue,
          tvTotalViews);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
