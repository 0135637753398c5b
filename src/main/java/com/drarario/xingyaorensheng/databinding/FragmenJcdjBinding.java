/*
 * Binds the fragmen_jcdj layout, whose LinearLayout root also serves as the llBg field, to a
 * holder for its refresh layout, its two lists and its top container. inflate builds the tree and
 * calls bind, which casts the root and then looks up the four child ids in order. bind throws on
 * the first id it cannot find. The private constructor sets every field once.
 */
package com.drarario.xingyaorensheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.view.RecyclerViewAtViewPager2;
import com.drarario.xingyaorensheng.view.RecyclerViewAtViewPager2H;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmenJcdjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the root itself here instead of
   * looking it up by id.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final RecyclerViewAtViewPager2 recyvlerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout topLl;

  @NonNull
  public final RecyclerViewAtViewPager2H topRecyvlerview;

  private FragmenJcdjBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBg,
      @NonNull RecyclerViewAtViewPager2 recyvlerview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout topLl, @NonNull RecyclerViewAtViewPager2H topRecyvlerview) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.recyvlerview = recyvlerview;
    this.refreshLayout = refreshLayout;
    this.topLl = topLl;
    this.topRecyvlerview = topRecyvlerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmenJcdjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmenJcdjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand after inflation, so attachToParent set to true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragmen_jcdj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmenJcdjBinding bind(@NonNull View rootView) {
    // On the first missing child, id still holds its resource id for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even when every child exists.
      LinearLayout rootView2 = (LinearLayout) rootView;

      // The order decides which id gets reported. With both recyvlerview and topLl absent, the
      // block breaks at recyvlerview, and only that name appears in the message.
      id = R.id.recyvlerview;
      RecyclerViewAtViewPager2 recyvlerview = ViewBindings.findChildViewById(rootView, id);
      if (recyvlerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.topLl;
      LinearLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      id = R.id.topRecyvlerview;
      RecyclerViewAtViewPager2H topRecyvlerview = ViewBindings.findChildViewById(rootView, id);
      if (topRecyvlerview == null) {
        break missingId;
      }

      return new FragmenJcdjBinding((LinearLayout) rootView, rootView2, recyvlerview, refreshLayout,
          topLl, topRecyvlerview);
    }
    // Converts the integer id left over from the failed step into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
