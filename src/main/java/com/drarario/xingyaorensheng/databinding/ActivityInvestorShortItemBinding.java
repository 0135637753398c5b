/*
 * Binds the activity_investor_short_item layout, whose root is itself a LinearLayout, to typed
 * fields for its cover image, detail container and text views. The inflate overloads produce the
 * tree and pass it to bind. Bind checks each required child in order and either builds the binding
 * or throws a NullPointerException naming the first missing id.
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

/**
 * All fields are final and filled only through bind, so every reference is non-null for the life
 * of the binding.
 */
public final class ActivityInvestorShortItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llShortItem;

  @NonNull
  public final TextView tvDirector;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvTotalEpisode;

  /**
   * Private so that only bind, after checking every view, can create an instance.
   */
  private ActivityInvestorShortItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCover, @NonNull LinearLayout llDetail, @NonNull LinearLayout llShortItem,
      @NonNull TextView tvDirector, @NonNull TextView tvName, @NonNull TextView tvStar,
      @NonNull TextView tvTotalEpisode) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llDetail = llDetail;
    this.llShortItem = llShortItem;
    this.tvDirector = tvDirector;
    this.tvName = tvName;
    this.tvStar = tvStar;
    this.tvTotalEpisode = tvTotalEpisode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvestorShortItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvestorShortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off so that the inflated root itself is returned; the parent only
    // supplies layout params, and it is added by hand when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R$layout.activity_investor_short_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvestorShortItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Exits only by return or by break; after a break, id holds the first missing view's id.
    missingId: {
      id = R$id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R$id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      // llShortItem is the root cast to LinearLayout, not a child lookup, since findChildViewById
      // does not match the root. rootView and llShortItem are therefore one object, and a root of
      // another type fails with ClassCastException here.
      LinearLayout llShortItem = (LinearLayout) rootView;

      id = R$id.tv_director;
      TextView tvDirector = ViewBindings.findChildViewById(rootView, id);
      if (tvDirector == null) {
        break missingId;
      }

      id = R$id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R$id.tv_star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R$id.tv_totalEpisode;
      TextView tvTotalEpisode = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalEpisode == null) {
        break missingId;
      }

      return new ActivityInvestorShortItemBinding((LinearLayout) rootView, ivCover, llDetail,
          llShortItem, tvDirector, tvName, tvStar, tvTotalEpisode);
    }
    // Resolves the id to a package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
