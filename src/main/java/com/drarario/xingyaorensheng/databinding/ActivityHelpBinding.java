/*
 * Binds the activity_help layout to four typed child fields under a LinearLayout root, with no
 * nested bindings. Callers either inflate a fresh tree or pass an existing one to bind. Both paths
 * reach the private constructor only after all four lookups succeed.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarario.xingyaorensheng.R;

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView leftIv;

  @NonNull
  public final RecyclerView rvDes;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvEat;

  private ActivityHelpBinding(@NonNull LinearLayout rootView, @NonNull ImageView leftIv,
      @NonNull RecyclerView rvDes, @NonNull TextView title, @NonNull TextView tvEat) {
    this.rootView = rootView;
    this.leftIv = leftIv;
    this.rvDes = rvDes;
    this.title = title;
    this.tvEat = tvEat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params; the caller must attach getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build the root's layout params for it even when nothing
    // is attached; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Checked in the order leftIv, rv_des, title, tv_eat; only the first absent one is reported,
    // so restoring one missing id can reveal the next on the following run.
    missingId: {
      id = R.id.leftIv;
      ImageView leftIv = ViewBindings.findChildViewById(rootView, id);
      if (leftIv == null) {
        break missingId;
      }

      id = R.id.rv_des;
      RecyclerView rvDes = ViewBindings.findChildViewById(rootView, id);
      if (rvDes == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_eat;
      TextView tvEat = ViewBindings.findChildViewById(rootView, id);
      if (tvEat == null) {
        break missingId;
      }

      // The cast holds only while the layout's top element is a LinearLayout.
      return new ActivityHelpBinding((LinearLayout) rootView, leftIv, rvDes, title, tvEat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
