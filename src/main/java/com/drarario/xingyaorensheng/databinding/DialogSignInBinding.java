/*
 * Binds the dialog_sign_in layout, whose root is a ConstraintLayout holding twelve looked-up
 * views: a ConstraintLayout, two image views, a RecyclerView, two LinearLayouts and six text
 * views. inflate builds the tree from the layout and passes its root to bind. bind checks each id
 * in the same order as the fields and returns a new binding only when all twelve exist. Otherwise
 * it throws with the resource name of the first absent one. Filling the views, for example giving
 * dayList its items, is left to the code that holds the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.R$layout;

public final class DialogSignInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView close;

  /**
   * Only the reference is stored; this class sets neither an adapter nor a layout manager on the
   * list.
   */
  @NonNull
  public final RecyclerView dayList;

  @NonNull
  public final ImageView ivJb;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvHit1;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvQd;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip3;

  /**
   * The argument order matches the field order and the order in which bind looks the views up, so
   * adding a view means updating all three together.
   */
  private DialogSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView close,
      @NonNull RecyclerView dayList, @NonNull ImageView ivJb, @NonNull LinearLayout llCenter,
      @NonNull LinearLayout llTop, @NonNull TextView tvHit1, @NonNull TextView tvNum,
      @NonNull TextView tvQd, @NonNull TextView tvTip1, @NonNull TextView tvTip2,
      @NonNull TextView tvTip3) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.close = close;
    this.dayList = dayList;
    this.ivJb = ivJb;
    this.llCenter = llCenter;
    this.llTop = llTop;
    this.tvHit1 = tvHit1;
    this.tvNum = tvNum;
    this.tvQd = tvQd;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater returns the new root rather than parent, which is the
    // view bind must search; the root joins parent only through the addView below.
    View root = inflater.inflate(R$layout.dialog_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignInBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The labeled block lets any failed lookup skip the return with a single break, so all twelve
    // checks share one error path.
    missingId: {
      id = R$id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R$id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R$id.dayList;
      // findChildViewById hands back the view cast to the declared type. A view with this id but
      // of another class therefore fails with ClassCastException on assignment instead of taking
      // the null branch.
      RecyclerView dayList = ViewBindings.findChildViewById(rootView, id);
      if (dayList == null) {
        break missingId;
      }

      id = R$id.iv_jb;
      ImageView ivJb = ViewBindings.findChildViewById(rootView, id);
      if (ivJb == null) {
        break missingId;
      }

      id = R$id.ll_center;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R$id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R$id.tv_hit1;
      TextView tvHit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHit1 == null) {
        break missingId;
      }

      id = R$id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R$id.tv_qd;
      TextView tvQd = ViewBindings.findChildViewById(rootView, id);
      if (tvQd == null) {
        break missingId;
      }

      id = R$id.tv_tip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R$id.tv_tip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R$id.tv_tip3;
      TextView tvTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip3 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails at this cast with ClassCastException, even
      // after all twelve lookups succeed.
      return new DialogSignInBinding((ConstraintLayout) rootView, clContent, close, dayList, ivJb,
          llCenter, llTop, tvHit1, tvNum, tvQd, tvTip1, tvTip2, tvTip3);
    }
    // For instance, with eleven views present and only tv_tip3 absent, id equals R$id.tv_tip3 at
    // the break and the exception names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
