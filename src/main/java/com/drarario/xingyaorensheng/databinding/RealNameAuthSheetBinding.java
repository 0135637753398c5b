/*
 * Binds the real_name_auth_sheet layout, a LinearLayout root with three text views for cancel,
 * choosing from the gallery and taking a photo, so callers reach each one without their own
 * lookups. Both inflate overloads inflate the layout and pass the root to bind, which resolves the
 * three views in a fixed order and stops at the first one missing.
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

import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.R$layout;

public final class RealNameAuthSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView chooseFromGalleryText;

  @NonNull
  public final TextView takePhotoText;

  private RealNameAuthSheetBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelText,
      @NonNull TextView chooseFromGalleryText, @NonNull TextView takePhotoText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.chooseFromGalleryText = chooseFromGalleryText;
    this.takePhotoText = takePhotoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealNameAuthSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with a null parent; the caller decides where the root is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealNameAuthSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.real_name_auth_sheet, parent, false);
    // A true attachToParent needs a non-null parent; the root is added only after inflation so
    // bind receives the layout root and not parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealNameAuthSheetBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run cancel_text, choose_from_gallery_text, take_photo_text; only the first
    // missing one is reported, so with the last two both absent the error names
    // choose_from_gallery_text.
    missingId: {
      id = R$id.cancel_text;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R$id.choose_from_gallery_text;
      TextView chooseFromGalleryText = ViewBindings.findChildViewById(rootView, id);
      if (chooseFromGalleryText == null) {
        break missingId;
      }

      id = R$id.take_photo_text;
      TextView takePhotoText = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so binding a view of another type fails with a
      // ClassCastException after all three children are found.
      return new RealNameAuthSheetBinding((LinearLayout) rootView, cancelText,
          chooseFromGalleryText, takePhotoText);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
