/*
 * Exposes the root LinearLayout of dialog_recommend_short_video and nine children, among them a
 * RecyclerView and a plain View, as typed fields. Both inflate overloads create the tree and pass
 * it to bind. bind resolves each child by id in a fixed order and stops at the first missing one
 * with a NullPointerException naming it. A returned binding therefore has every view field
 * non-null and tied to the single tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarario.xingyaorensheng.R;

public final class DialogRecommendShortVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView goBack;

  @NonNull
  public final ImageView hbIv;

  @NonNull
  public final TextView tip1;

  /**
   * Typed as plain View, so any kind of view with id tipBg satisfies the lookup; the other fields
   * need a view of their declared type.
   */
  @NonNull
  public final View tipBg;

  @NonNull
  public final TextView title;

  /**
   * Held as a RecyclerView; this binding sets neither an adapter nor a layout manager on it.
   */
  @NonNull
  public final RecyclerView videoList;

  @NonNull
  public final TextView videoTitle;

  @NonNull
  public final TextView watchMore;

  private DialogRecommendShortVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView close, @NonNull TextView goBack, @NonNull ImageView hbIv,
      @NonNull TextView tip1, @NonNull View tipBg, @NonNull TextView title,
      @NonNull RecyclerView videoList, @NonNull TextView videoTitle, @NonNull TextView watchMore) {
    this.rootView = rootView;
    this.close = close;
    this.goBack = goBack;
    this.hbIv = hbIv;
    this.tip1 = tip1;
    this.tipBg = tipBg;
    this.title = title;
    this.videoList = videoList;
    this.videoTitle = videoTitle;
    this.watchMore = watchMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecommendShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecommendShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false makes the inflater return the layout root while still
    // applying the parent's layout params. addView below attaches the root only on request, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_recommend_short_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecommendShortVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With nine lookups, a tree missing close, title and watchMore fails on close, the first in
    // order, and the message names only that one.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.goBack;
      TextView goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.hbIv;
      ImageView hbIv = ViewBindings.findChildViewById(rootView, id);
      if (hbIv == null) {
        break missingId;
      }

      id = R.id.tip1;
      TextView tip1 = ViewBindings.findChildViewById(rootView, id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.tipBg;
      View tipBg = ViewBindings.findChildViewById(rootView, id);
      if (tipBg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.videoList;
      RecyclerView videoList = ViewBindings.findChildViewById(rootView, id);
      if (videoList == null) {
        break missingId;
      }

      id = R.id.videoTitle;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      id = R.id.watchMore;
      TextView watchMore = ViewBindings.findChildViewById(rootView, id);
      if (watchMore == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout root is some other type.
      return new DialogRecommendShortVideoBinding((LinearLayout) rootView, close, goBack, hbIv,
          tip1, tipBg, title, videoList, videoTitle, watchMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
