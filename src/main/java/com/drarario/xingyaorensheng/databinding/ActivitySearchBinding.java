/*
 * Holds direct references to the views of the search screen layout so callers reach them as typed
 * fields instead of repeating id lookups. Either inflate overload produces the layout and hands
 * its root to bind. bind looks up fifteen child views by id and builds the object only if every
 * one is found; otherwise it throws, naming the first absent id. The root is kept separately and
 * returned through getRoot, which is what a caller shows or adds to a container. Instances come
 * only from bind, since the constructor is private.
 */
package com.drarario.xingyaorensheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.R$layout;

import me.xiaopan.android.widget.LinearLineWrapLayout;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final EditText etText;

  @NonNull
  public final LinearLineWrapLayout hotContainer;

  @NonNull
  public final RecyclerView hotList;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivClosead;

  @NonNull
  public final LinearLayout llHot;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchHistory;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ConstraintLayout rlBanner;

  @NonNull
  public final LinearLineWrapLayout searchContainer;

  @NonNull
  public final TextView tvSearch;

  /**
   * Only reached from bind after every lookup has succeeded, so each stored field is non-null as
   * the annotations state.
   */
  private ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout content,
      @NonNull EditText etText, @NonNull LinearLineWrapLayout hotContainer,
      @NonNull RecyclerView hotList, @NonNull ImageView ivBack, @NonNull ImageView ivClear,
      @NonNull ImageView ivClosead, @NonNull LinearLayout llHot, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llSearchHistory, @NonNull LinearLayout llTop,
      @NonNull RecyclerView recyclerview, @NonNull ConstraintLayout rlBanner,
      @NonNull LinearLineWrapLayout searchContainer, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.content = content;
    this.etText = etText;
    this.hotContainer = hotContainer;
    this.hotList = hotList;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivClosead = ivClosead;
    this.llHot = llHot;
    this.llSearch = llSearch;
    this.llSearchHistory = llSearchHistory;
    this.llTop = llTop;
    this.recyclerview = recyclerview;
    this.rlBanner = rlBanner;
    this.searchContainer = searchContainer;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; without a parent the inflater does not apply the
    // layout parameters of the layout's root element, so the caller supplies them when adding the
    // root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; passing parent only lets it build layout parameters
    // for the root. Attachment, when requested, happens in the next step, so attachToParent true
    // needs a non-null parent because addView is called on it directly.
    View root = inflater.inflate(R$layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the same way whether the root was just attached or left detached.
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed and can be turned into a readable resource name.
    int id;
    // Each lookup below sets id first and then breaks out of this block on a null result, so the
    // first missing view ends the search and later views are not checked. For example, if content
    // is found but et_text is absent, id is left on et_text and the exception names et_text even
    // if other ids are missing too.
    missingId: {
      id = R$id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R$id.et_text;
      EditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R$id.hotContainer;
      LinearLineWrapLayout hotContainer = ViewBindings.findChildViewById(rootView, id);
      if (hotContainer == null) {
        break missingId;
      }

      id = R$id.hotList;
      RecyclerView hotList = ViewBindings.findChildViewById(rootView, id);
      if (hotList == null) {
        break missingId;
      }

      id = R$id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R$id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R$id.iv_closead;
      ImageView ivClosead = ViewBindings.findChildViewById(rootView, id);
      if (ivClosead == null) {
        break missingId;
      }

      id = R$id.llHot;
      LinearLayout llHot = ViewBindings.findChildViewById(rootView, id);
      if (llHot == null) {
        break missingId;
      }

      id = R$id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R$id.llSearchHistory;
      LinearLayout llSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (llSearchHistory == null) {
        break missingId;
      }

      id = R$id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R$id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R$id.rl_banner;
      ConstraintLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R$id.searchContainer;
      LinearLineWrapLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R$id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view; the cast requires the root passed
      // to bind to be a ConstraintLayout, and any other type raises ClassCastException here.
      return new ActivitySearchBinding((ConstraintLayout) rootView, content, etText, hotContainer,
          hotList, ivBack, ivClear, ivClosead, llHot, llSearch, llSearchHistory, llTop, recyclerview,
          rlBanner, searchContainer, tvSearch);
    }
    // Converts the failing numeric id into its resource name for the message, so the absent view
    // can be identified from the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
