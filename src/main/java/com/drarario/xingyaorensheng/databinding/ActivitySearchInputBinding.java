/*
 * Binds the search input screen layout, whose root is a LinearLayout, to typed fields for nine
 * child views, including a TabLayout and a MyViewPager. inflate produces the layout and passes the
 * root to bind. bind looks each view up by id in a fixed order and either builds the object or
 * throws naming the first id not found. getRoot returns the root view for the caller to display.
 */
package com.drarario.xingyaorensheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.R$layout;
import com.drarario.xingyaorensheng.view.MyViewPager;
import com.google.android.material.tabs.TabLayout;

public final class ActivitySearchInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final MyViewPager viewPagerList;

  /**
   * Private, so an instance exists only after bind has found every view, which keeps all public
   * fields non-null.
   */
  private ActivitySearchInputBinding(@NonNull LinearLayout rootView, @NonNull EditText etText,
      @NonNull ImageView ivBack, @NonNull LinearLayout llContent, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llTop, @NonNull RecyclerView recyclerview, @NonNull TabLayout tabLayout,
      @NonNull TextView tvSearch, @NonNull MyViewPager viewPagerList) {
    this.rootView = rootView;
    this.etText = etText;
    this.ivBack = ivBack;
    this.llContent = llContent;
    this.llSearch = llSearch;
    this.llTop = llTop;
    this.recyclerview = recyclerview;
    this.tabLayout = tabLayout;
    this.tvSearch = tvSearch;
    this.viewPagerList = viewPagerList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching, leaving the caller to place
    // getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added by hand below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R$layout.activity_search_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchInputBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is et_text, iv_back, ll_content, ll_search, ll_top, recyclerview, tabLayout,
    // tv_search, viewPagerList; a break leaves id on the first one that returned null, and that id
    // is what the error reports.
    missingId: {
      id = R$id.et_text;
      EditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R$id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R$id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R$id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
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

      id = R$id.tabLayout;
      // The found view is assigned to TabLayout without a check, so a view with this id of a
      // different class fails with ClassCastException rather than with the missing-view error.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R$id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R$id.viewPagerList;
      MyViewPager viewPagerList = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind must be given the root of this layout, not some
      // other view.
      return new ActivitySearchInputBinding((LinearLayout) rootView, etText, ivBack, llContent,
          llSearch, llTop, recyclerview, tabLayout, tvSearch, viewPagerList);
    }
    // Builds the message from the resource name of the failing id and throws, so bind never
    // returns a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
