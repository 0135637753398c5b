/*
 * Binds the activity_withdraw_success layout, rooted in a LinearLayout, to typed references for
 * the root, a nested title-bar binding and a TextView. inflate creates the tree from the layout
 * resource and passes it to bind. bind resolves each required view by ID and throws a
 * NullPointerException naming the first one that is missing.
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

public final class ActivityWithdrawSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root returned by getRoot, filled in bind by casting rather than by lookup.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvBack;

  private ActivityWithdrawSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout main, @NonNull ViewTitleLayoutBinding titleLayout,
      @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.main = main;
    this.titleLayout = titleLayout;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only contributes layout parameters; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_withdraw_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first and sets no id. This still compiles because the first break follows
      // the title_layout assignment, so id is always set when the error path runs. A
      // non-LinearLayout root fails here with a ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      return new ActivityWithdrawSuccessBinding((LinearLayout) rootView, main, binding_titleLayout,
          tvBack);
    }
    // Converts the ID of the failed lookup, title_layout or tv_back, into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
