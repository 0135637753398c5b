/*
 * Binds the video_item_tik_tok layout, a FrameLayout root holding two ad frames, a DYLoadingView,
 * a tip text view and a TikTokView, so code holding one item reaches all of them through typed
 * fields. Both inflate overloads inflate the layout and hand the root to bind, which finds five
 * children by id in a fixed order and throws naming the first one it cannot find. The container
 * field is the root itself, so container and getRoot return the same FrameLayout.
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
import com.drarario.xingyaorensheng.video.TikTokView;
import com.drarario.xingyaorensheng.view.DYLoadingView;

public final class VideoItemTikTokBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adContent;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final DYLoadingView dyLoading;

  @NonNull
  public final TextView scrollTip;

  @NonNull
  public final TikTokView tiktokView;

  private VideoItemTikTokBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adContent,
      @NonNull FrameLayout adFrame, @NonNull FrameLayout container,
      @NonNull DYLoadingView dyLoading, @NonNull TextView scrollTip,
      @NonNull TikTokView tiktokView) {
    this.rootView = rootView;
    this.adContent = adContent;
    this.adFrame = adFrame;
    this.container = container;
    this.dyLoading = dyLoading;
    this.scrollTip = scrollTip;
    this.tiktokView = tiktokView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoItemTikTokBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must add the root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoItemTikTokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.video_item_tik_tok, parent, false);
    // Adding after inflation keeps bind working on the item root rather than parent; true with a
    // null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoItemTikTokBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R$id.adContent;
      FrameLayout adContent = ViewBindings.findChildViewById(rootView, id);
      if (adContent == null) {
        break missingId;
      }

      id = R$id.adFrame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      // container takes no lookup and sets no id; it is the root cast to FrameLayout, so a root of
      // another type fails here with ClassCastException, after adContent and adFrame were already
      // found.
      FrameLayout container = (FrameLayout) rootView;

      id = R$id.dyLoading;
      DYLoadingView dyLoading = ViewBindings.findChildViewById(rootView, id);
      if (dyLoading == null) {
        break missingId;
      }

      id = R$id.scrollTip;
      TextView scrollTip = ViewBindings.findChildViewById(rootView, id);
      if (scrollTip == null) {
        break missingId;
      }

      // Checked last, so it is reported missing only when the four earlier views were all found.
      id = R$id.tiktok_View;
      TikTokView tiktokView = ViewBindings.findChildViewById(rootView, id);
      if (tiktokView == null) {
        break missingId;
      }

      return new VideoItemTikTokBinding((FrameLayout) rootView, adContent, adFrame, container,
          dyLoading, scrollTip, tiktokView);
    }
    // For example, if dyLoading is missing, id holds R$id.dyLoading here and the lookups for
    // scrollTip and tiktok_View never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
