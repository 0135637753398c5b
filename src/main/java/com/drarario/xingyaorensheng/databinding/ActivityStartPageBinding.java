/*
 * Wraps the activity_start_page layout: a FrameLayout root holding a FrameLayout container
 * fmContent and a TextView skip. inflate builds the tree and passes it to bind, which looks up
 * both children by id, fmContent first, and throws if either is missing.
 */
package com.drarario.xingyaorensheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.R$layout;

public final class ActivityStartPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fmContent;

  @NonNull
  public final TextView skip;

  private ActivityStartPageBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fmContent,
      @NonNull TextView skip) {
    this.rootView = rootView;
    this.fmContent = fmContent;
    this.skip = skip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the call returns the new root rather than parent; attaching, if
    // requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R$layout.activity_start_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R$id.fm_content;
      FrameLayout fmContent = ViewBindings.findChildViewById(rootView, id);
      if (fmContent == null) {
        break missingId;
      }

      id = R$id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      // Both lookups succeeded; rootView itself must be a FrameLayout, or this cast fails with
      // ClassCastException.
      return new ActivityStartPageBinding((FrameLayout) rootView, fmContent, skip);
    }
    // id still holds the failed lookup's id: R$id.fm_content if the first lookup failed, R$id.skip
    // otherwise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
