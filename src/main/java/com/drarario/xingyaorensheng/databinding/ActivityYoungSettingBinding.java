/*
 * Binds the activity_young_setting layout, a LinearLayout root, to typed references for seven
 * named child views, one of which is wrapped in its own nested ViewTitleLayoutBinding. Callers
 * either inflate the layout through one of the two inflate overloads or hand an already-inflated
 * root to bind. Both paths end in bind, which looks up every child and fails fast if any is
 * absent, so a returned binding holds no null fields.
 */
package com.drarario.xingyaorensheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.view.CodeEditText;

public final class ActivityYoungSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CodeEditText etCode;

  @NonNull
  public final TextView tip;

  /**
   * Holds the nested binding built from the title_layout view rather than the view itself, so that
   * layout's children are reached through this object.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTip;

  private ActivityYoungSettingBinding(@NonNull LinearLayout rootView, @NonNull CodeEditText etCode,
      @NonNull TextView tip, @NonNull ViewTitleLayoutBinding titleLayout, @NonNull TextView tvOk,
      @NonNull TextView tvTip, @NonNull TextView tvTitle, @NonNull TextView tvTitleTip) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.tip = tip;
    this.titleLayout = titleLayout;
    this.tvOk = tvOk;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvTitleTip = tvTitleTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYoungSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, but parent still supplies the layout params, and the view
   * is then added by hand; parent must be non-null when attachToParent is true, because it is
   * dereferenced.
   */
  @NonNull
  public static ActivityYoungSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_young_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoungSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so after a break id names the first
    // missing view. For example, if tv_ok is absent, the block exits with id equal to R.id.tv_ok
    // and the three earlier results are discarded.
    missingId: {
      id = R.id.et_code;
      CodeEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Reached only once title_layout has been found, so the nested bind always receives a
      // non-null view.
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_tip;
      TextView tvTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ActivityYoungSettingBinding((LinearLayout) rootView, etCode, tip,
          binding_titleLayout, tvOk, tvTip, tvTitle, tvTitleTip);
    }
    // Reached only through a break; it converts the numeric ID to its resource name so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
