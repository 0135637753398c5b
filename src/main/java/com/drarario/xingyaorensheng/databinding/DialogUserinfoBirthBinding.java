/*
 * Binds the dialog_userinfo_birth layout, whose LinearLayout root also serves as introduceContent,
 * together with a DateWheelLayout from the wheelpicker library, a close image and an ok text view.
 * bind looks up three views by id and reuses the root for the fourth field. It returns a binding
 * or throws with the name of the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.R$layout;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

public final class DialogUserinfoBirthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DateWheelLayout datePicker;

  /**
   * Refers to the same object as rootView, so getRoot() and this field are interchangeable.
   */
  @NonNull
  public final LinearLayout introduceContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView ok;

  private DialogUserinfoBirthBinding(@NonNull LinearLayout rootView,
      @NonNull DateWheelLayout datePicker, @NonNull LinearLayout introduceContent,
      @NonNull ImageView ivClose, @NonNull TextView ok) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.introduceContent = introduceContent;
    this.ivClose = ivClose;
    this.ok = ok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserinfoBirthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserinfoBirthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that bind receives the new root; a null parent with attachToParent
    // true throws NullPointerException at addView.
    View root = inflater.inflate(R$layout.dialog_userinfo_birth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserinfoBirthBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R$id.datePicker;
      DateWheelLayout datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      // There is no lookup here because this view is the root itself and cannot be missing. id
      // stays at datePicker, which was already found, and the next step sets id before its own
      // lookup, so any later failure still reports the right name.
      LinearLayout introduceContent = (LinearLayout) rootView;

      id = R$id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R$id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // rootView was already cast at the earlier assignment, so a root that is not a LinearLayout
      // fails there before reaching this point.
      return new DialogUserinfoBirthBinding((LinearLayout) rootView, datePicker,
          introduceContent, ivClose, ok);
    }
    // Only the three looked-up ids can appear in this message; introduceContent never can.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
