/*
 * Binds the team screen layout and gives typed access to the cl1 and cl2 containers, two
 * Guidelines, the totals and count text views, tv1 to tv5, the tv_mx/v_mx and tv_py/v_py views, a
 * frame container and the shared title bar. inflate creates the view tree and passes it to bind.
 * bind checks twenty-three child ids in a fixed order, wraps the title bar in its own
 * ViewTitleLayoutBinding and builds the object only when every lookup succeeds. The root fills two
 * fields, so rootView and bg refer to the same ConstraintLayout.
 */
package com.drarario.xingyaorensheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarario.xingyaorensheng.R;

public final class ActivityMyTeamBinding implements ViewBinding {
  /**
   * Same object as bg; both come from the root view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allNum;

  /**
   * Never looked up by id: bind assigns the root view here, so this field has no null check of its
   * own.
   */
  @NonNull
  public final ConstraintLayout bg;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  /**
   * Guidelines are found by id like any other child. The layout must therefore give both of them
   * ids, even though they only position other views.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final FrameLayout homeTabContainer;

  @NonNull
  public final ImageView ivLb;

  @NonNull
  public final ImageView ivMoney;

  @NonNull
  public final TextView ivToadyTotal;

  @NonNull
  public final TextView ivTotal;

  @NonNull
  public final TextView lineNum;

  @NonNull
  public final LinearLayout ll1;

  /**
   * Nested binding for the included title view; its inner children are resolved during this
   * class's bind.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView totleCoin;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvMx;

  @NonNull
  public final TextView tvPy;

  /**
   * Typed as a plain View, so bind accepts any view class with this id. Fields typed as TextView
   * or ImageView instead fail with ClassCastException if the layout uses another class.
   */
  @NonNull
  public final View vMx;

  @NonNull
  public final View vPy;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field of a built
   * instance is null.
   */
  private ActivityMyTeamBinding(@NonNull ConstraintLayout rootView, @NonNull TextView allNum,
      @NonNull ConstraintLayout bg, @NonNull ConstraintLayout cl1, @NonNull ConstraintLayout cl2,
      @NonNull Guideline guideline, @NonNull Guideline guideline1,
      @NonNull FrameLayout homeTabContainer, @NonNull ImageView ivLb, @NonNull ImageView ivMoney,
      @NonNull TextView ivToadyTotal, @NonNull TextView ivTotal, @NonNull TextView lineNum,
      @NonNull LinearLayout ll1, @NonNull ViewTitleLayoutBinding titleLayout,
      @NonNull TextView totleCoin, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tvMx,
      @NonNull TextView tvPy, @NonNull View vMx, @NonNull View vPy) {
    this.rootView = rootView;
    this.allNum = allNum;
    this.bg = bg;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.homeTabContainer = homeTabContainer;
    this.ivLb = ivLb;
    this.ivMoney = ivMoney;
    this.ivToadyTotal = ivToadyTotal;
    this.ivTotal = ivTotal;
    this.lineNum = lineNum;
    this.ll1 = ll1;
    this.titleLayout = titleLayout;
    this.totleCoin = totleCoin;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvMx = tvMx;
    this.tvPy = tvPy;
    this.vMx = vMx;
    this.vPy = vPy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only informs layout params here. Attaching is done below, so root remains the
    // inflated layout that bind expects.
    View root = inflater.inflate(R.layout.activity_my_team, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTeamBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below.
    int id;
    // id is updated before each lookup, so after a break it names the view that was missing. For
    // example, if cl1 and cl2 are both absent, the loop stops at cl1, id stays R.id.cl1, and cl2
    // is never checked.
    missingId: {
      id = R.id.allNum;
      TextView allNum = ViewBindings.findChildViewById(rootView, id);
      if (allNum == null) {
        break missingId;
      }

      // The cast runs right after allNum is found. A root that is not a ConstraintLayout fails
      // here with ClassCastException before any later child is looked up.
      ConstraintLayout bg = (ConstraintLayout) rootView;

      id = R.id.cl1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl2;
      ConstraintLayout cl2 = ViewBindings.findChildViewById(rootView, id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.homeTabContainer;
      FrameLayout homeTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeTabContainer == null) {
        break missingId;
      }

      id = R.id.iv_lb;
      ImageView ivLb = ViewBindings.findChildViewById(rootView, id);
      if (ivLb == null) {
        break missingId;
      }

      id = R.id.iv_money;
      ImageView ivMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivMoney == null) {
        break missingId;
      }

      id = R.id.ivToadyTotal;
      TextView ivToadyTotal = ViewBindings.findChildViewById(rootView, id);
      if (ivToadyTotal == null) {
        break missingId;
      }

      id = R.id.ivTotal;
      TextView ivTotal = ViewBindings.findChildViewById(rootView, id);
      if (ivTotal == null) {
        break missingId;
      }

      id = R.id.lineNum;
      TextView lineNum = ViewBindings.findChildViewById(rootView, id);
      if (lineNum == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested bind runs before totleCoin and the remaining views are looked up. Any failure
      // it raises is seen ahead of a missing later view.
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

      id = R.id.totleCoin;
      TextView totleCoin = ViewBindings.findChildViewById(rootView, id);
      if (totleCoin == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_mx;
      TextView tvMx = ViewBindings.findChildViewById(rootView, id);
      if (tvMx == null) {
        break missingId;
      }

      id = R.id.tv_py;
      TextView tvPy = ViewBindings.findChildViewById(rootView, id);
      if (tvPy == null) {
        break missingId;
      }

      id = R.id.v_mx;
      View vMx = ViewBindings.findChildViewById(rootView, id);
      if (vMx == null) {
        break missingId;
      }

      id = R.id.v_py;
      View vPy = ViewBindings.findChildViewById(rootView, id);
      if (vPy == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout again for rootView; it succeeds whenever the earlier
      // cast for bg did.
      return new ActivityMyTeamBinding((ConstraintLayout) rootView, allNum, bg, cl1, cl2,
          guideline, guideline1, homeTabContainer, ivLb, ivMoney, ivToadyTotal, ivTotal, lineNum,
          ll1, binding_titleLayout, totleCoin, tv1, tv2, tv3, tv4, tv5, tvMx, tvPy, vMx, vPy);
    }
    // The resource name replaces the numeric id. A missing v_py, for instance, is reported by its
    // full resource name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
