/*
 * Binds the activity_demo layout, a LinearLayout root that also serves as the main field, together
 * with one required button. bind makes a single lookup, so instead of a labelled block the one
 * missing-ID case throws inline.
 */
package com.drarario.xingyaorensheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.R$layout;

public final class ActivityDemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClick;

  @NonNull
  public final LinearLayout main;

  private ActivityDemoBinding(@NonNull LinearLayout rootView, @NonNull Button btnClick,
      @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.btnClick = btnClick;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.activity_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDemoBinding bind(@NonNull View rootView) {
    // btn_click is the only child that is looked up; if it is absent, its resource name goes into
    // the exception and no binding is created.
    Button btnClick = ViewBindings.findChildViewById(rootView, R$id.btn_click);
    if (btnClick == null) {
      String missingId = rootView.getResources().getResourceName(R$id.btn_click);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // main is the root cast again, not the result of a search, so it can never be missing; main
    // and getRoot return the same object.
    LinearLayout main = (LinearLayout) rootView;

    return new ActivityDemoBinding((LinearLayout) rootView, btnClick, main);
  }
}
