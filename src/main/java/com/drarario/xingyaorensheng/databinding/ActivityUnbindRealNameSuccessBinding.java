/*
 * Holds typed references to the views of the activity_unbind_real_name_success layout, whose root
 * is a LinearLayout. The inflate overloads create the view tree and pass it to bind. bind resolves
 * each required descendant by ID in a fixed order and throws a NullPointerException naming the
 * first one that is absent. The toolbar and its back image are bound directly as plain views
 * rather than through an included title binding.
 */
package com.drarario.xingyaorensheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarario.xingyaorensheng.R;

public final class ActivityUnbindRealNameSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFace;

  /**
   * Same object as the root returned by getRoot; bind fills it by casting the root view rather
   * than looking it up.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RelativeLayout rlFace;

  @NonNull
  public final RelativeLayout topToolbar;

  @NonNull
  public final ImageView topToolbarBack;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvOptionTitle;

  private ActivityUnbindRealNameSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFace, @NonNull LinearLayout main, @NonNull RelativeLayout rlFace,
      @NonNull RelativeLayout topToolbar, @NonNull ImageView topToolbarBack,
      @NonNull TextView tvBack, @NonNull TextView tvOptionTitle) {
    this.rootView = rootView;
    this.llFace = llFace;
    this.main = main;
    this.rlFace = rlFace;
    this.topToolbar = topToolbar;
    this.topToolbarBack = topToolbarBack;
    this.tvBack = tvBack;
    this.tvOptionTitle = tvOptionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnbindRealNameSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root comes back detached and without parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnbindRealNameSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout parameters. When attachToParent
    // is true the root is added explicitly, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_unbind_real_name_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnbindRealNameSuccessBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it identifies the missing
    // view for the error message.
    int id;
    missingId: {
      id = R.id.ll_face;
      LinearLayout llFace = ViewBindings.findChildViewById(rootView, id);
      if (llFace == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; any other type fails here with a
      // ClassCastException instead of the missing-view error.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rl_face;
      RelativeLayout rlFace = ViewBindings.findChildViewById(rootView, id);
      if (rlFace == null) {
        break missingId;
      }

      id = R.id.top_toolbar;
      RelativeLayout topToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topToolbar == null) {
        break missingId;
      }

      id = R.id.top_toolbar_back;
      ImageView topToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (topToolbarBack == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_option_title;
      TextView tvOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionTitle == null) {
        break missingId;
      }

      // All six lookups have succeeded at this point, and rootView and main receive the same root
      // object.
      return new ActivityUnbindRealNameSuccessBinding((LinearLayout) rootView, llFace, main, rlFace,
          topToolbar, topToolbarBack, tvBack, tvOptionTitle);
    }
    // Builds the message from the resource name of the first ID whose lookup returned null, for
    // example one ending in id/top_toolbar when the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
