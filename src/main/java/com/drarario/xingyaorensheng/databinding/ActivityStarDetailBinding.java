/*
 * Holds typed references to the views of the activity_star_detail layout: a ConstraintLayout root,
 * an image, text views, linear layouts, a scroll view, two RecyclerViewAtViewPager2H lists and a
 * nested ViewTitleLayoutBinding for the title bar. Callers get an instance either from inflate,
 * which builds the view tree from the layout resource, or from bind, for a tree that already
 * exists; both paths end in bind. bind looks up each child by resource id in a fixed order and
 * either returns a populated binding or throws at the first absent view, so the binding is never
 * built with a missing view. The instance holds no state besides these final references.
 */
package com.drarario.xingyaorensheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.R$layout;
import com.drarario.xingyaorensheng.view.RecyclerViewAtViewPager2H;

public final class ActivityStarDetailBinding implements ViewBinding {
  /**
   * Root of the tree, exposed through getRoot; bind casts the view it receives to
   * ConstraintLayout, so a root of any other type fails there with ClassCastException before this
   * field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final TextView line3;

  @NonNull
  public final LinearLayout llAllRw;

  @NonNull
  public final LinearLayout llAllZp;

  @NonNull
  public final LinearLayout llRwTitle;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final LinearLayout llZpTitle;

  @NonNull
  public final RecyclerViewAtViewPager2H rvRw;

  @NonNull
  public final RecyclerViewAtViewPager2H rvZp;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tabTitle1;

  @NonNull
  public final TextView tabTitle2;

  @NonNull
  public final TextView tabTitle3;

  /**
   * Not a View but a nested binding, built in bind from the view found under the titleLayout id.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvGz;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvJs;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRw;

  @NonNull
  public final TextView tvZp;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * the body just stores each argument in the field of the same name.
   */
  private ActivityStarDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull TextView line1, @NonNull TextView line2, @NonNull TextView line3,
      @NonNull LinearLayout llAllRw, @NonNull LinearLayout llAllZp, @NonNull LinearLayout llRwTitle,
      @NonNull LinearLayout llUser, @NonNull LinearLayout llZpTitle,
      @NonNull RecyclerViewAtViewPager2H rvRw, @NonNull RecyclerViewAtViewPager2H rvZp,
      @NonNull ScrollView svContent, @NonNull TextView tabTitle1, @NonNull TextView tabTitle2,
      @NonNull TextView tabTitle3, @NonNull ViewTitleLayoutBinding titleLayout,
      @NonNull TextView tvGz, @NonNull TextView tvIntroduction, @NonNull TextView tvJs,
      @NonNull TextView tvName, @NonNull TextView tvRw, @NonNull TextView tvZp) {
    this.rootView = rootView;
    this.img = img;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.llAllRw = llAllRw;
    this.llAllZp = llAllZp;
    this.llRwTitle = llRwTitle;
    this.llUser = llUser;
    this.llZpTitle = llZpTitle;
    this.rvRw = rvRw;
    this.rvZp = rvZp;
    this.svContent = svContent;
    this.tabTitle1 = tabTitle1;
    this.tabTitle2 = tabTitle2;
    this.tabTitle3 = tabTitle3;
    this.titleLayout = titleLayout;
    this.tvGz = tvGz;
    this.tvIntroduction = tvIntroduction;
    this.tvJs = tvJs;
    this.tvName = tvName;
    this.tvRw = tvRw;
    this.tvZp = tvZp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object that was handed to bind; for a binding from inflate, that is
    // the freshly inflated layout root.
    return rootView;
  }

  @NonNull
  public static ActivityStarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and stays detached, so the caller must
    // add getRoot() to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, because passing true would make inflate
    // return parent rather than the new root, and bind would then search from the wrong view; the
    // parent still supplies layout params.
    View root = inflater.inflate(R$layout.activity_star_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStarDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the resource id
    // whose lookup just returned null.
    int id;
    missingId: {
      // Lookups run in this fixed order and each one assigns id first; the first absent view ends
      // the search. Example: if img is present but line1 is absent, the break leaves id equal to
      // R$id.line1 and no later lookup runs.
      id = R$id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R$id.line1;
      TextView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R$id.line2;
      TextView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R$id.line3;
      TextView line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R$id.ll_all_rw;
      LinearLayout llAllRw = ViewBindings.findChildViewById(rootView, id);
      if (llAllRw == null) {
        break missingId;
      }

      id = R$id.ll_all_zp;
      LinearLayout llAllZp = ViewBindings.findChildViewById(rootView, id);
      if (llAllZp == null) {
        break missingId;
      }

      id = R$id.ll_rw_title;
      LinearLayout llRwTitle = ViewBindings.findChildViewById(rootView, id);
      if (llRwTitle == null) {
        break missingId;
      }

      id = R$id.ll_user;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R$id.ll_zp_title;
      LinearLayout llZpTitle = ViewBindings.findChildViewById(rootView, id);
      if (llZpTitle == null) {
        break missingId;
      }

      id = R$id.rv_rw;
      RecyclerViewAtViewPager2H rvRw = ViewBindings.findChildViewById(rootView, id);
      if (rvRw == null) {
        break missingId;
      }

      id = R$id.rv_zp;
      RecyclerViewAtViewPager2H rvZp = ViewBindings.findChildViewById(rootView, id);
      if (rvZp == null) {
        break missingId;
      }

      id = R$id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R$id.tab_title1;
      TextView tabTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle1 == null) {
        break missingId;
      }

      id = R$id.tab_title2;
      TextView tabTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle2 == null) {
        break missingId;
      }

      id = R$id.tab_title3;
      TextView tabTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle3 == null) {
        break missingId;
      }

      id = R$id.titleLayout;
      // Found as a plain View, then wrapped by ViewTitleLayoutBinding.bind after the null check,
      // so the nested bind is never handed null and the field stores the nested binding rather
      // than the View.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

      id = R$id.tv_gz;
      TextView tvGz = ViewBindings.findChildViewById(rootView, id);
      if (tvGz == null) {
        break missingId;
      }

      id = R$id.tv_introduction;
      TextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R$id.tv_js;
      TextView tvJs = ViewBindings.findChildViewById(rootView, id);
      if (tvJs == null) {
        break missingId;
      }

      id = R$id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R$id.tv_rw;
      TextView tvRw = ViewBindings.findChildViewById(rootView, id);
      if (tvRw == null) {
        break missingId;
      }

      id = R$id.tv_zp;
      TextView tvZp = ViewBindings.findChildViewById(rootView, id);
      if (tvZp == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the given
      // root is some other view type.
      return new ActivityStarDetailBinding((ConstraintLayout) rootView, img, line1, line2, line3,
          llAllRw, llAllZp, llRwTitle, llUser, llZpTitle, rvRw, rvZp, svContent, tabTitle1,
          tabTitle2, tabTitle3, binding_titleLayout, tvGz, tvIntroduction, tvJs, tvName, tvRw,
          tvZp);
    }
    // getResourceName turns the numeric id into its full name in the form package:id/entry, so a
    // failure of the last lookup yields a message ending in id/tv_zp.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a binding
    // with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
